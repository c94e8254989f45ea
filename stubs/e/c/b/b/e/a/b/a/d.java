// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk name the code calls:
// reads a flag of c3.
package e.c.b.b.e.a.b.a;

import e.c.b.b.e.a.c3;

public final class d {
    public static Boolean a(c3 flag) {
        return flag.value;
    }
}
