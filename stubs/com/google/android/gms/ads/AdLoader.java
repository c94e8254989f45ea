// Stand-in for the Google Mobile Ads SDK (not served here): a native ad loader, with the fields the
// code reads under their shrunk names: the request converter (a), the context (b) and the loader it
// calls (c).
package com.google.android.gms.ads;

import android.content.Context;

import e.c.b.b.e.a.ct2;
import e.c.b.b.e.a.n;

public final class AdLoader {
    public final ct2 a;
    public final Context b;
    public final n c;

    public AdLoader(Context context, n loader, ct2 converter) {
        this.a = converter;
        this.b = context;
        this.c = loader;
    }
}
