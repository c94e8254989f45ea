// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// an ad request.
package e.c.b.b.e.a;

import java.util.ArrayList;
import java.util.List;

public final class k1 {
    public final List<String> testDevices;

    public k1(j1 builder) {
        this.testDevices = new ArrayList<>(builder.d);
    }
}
