// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// a native ad loader: the request converter (a), the context (b) and the loader it calls (c).
package e.c.b.b.a;

import android.content.Context;

import e.c.b.b.e.a.ct2;
import e.c.b.b.e.a.n;

public final class e_2 {
    public final ct2 a;
    public final Context b;
    public final n c;

    public e_2(Context context, n loader, ct2 converter) {
        this.a = converter;
        this.b = context;
        this.c = loader;
    }
}
