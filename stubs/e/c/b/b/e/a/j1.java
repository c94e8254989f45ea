// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// an ad request builder.
package e.c.b.b.e.a;

import java.util.ArrayList;
import java.util.List;

public final class j1 {
    /** Test device ids. */
    public final List<String> d = new ArrayList<>();
}
