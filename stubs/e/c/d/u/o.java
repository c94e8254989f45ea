// Stand-in for Firebase Remote Config (not served here), under the shrunk name the code calls:
// the config's settings.
package e.c.d.u;

public final class o {
    public final long minimumFetchIntervalInSeconds;

    public o(b builder, Object unused) {
        this.minimumFetchIntervalInSeconds = builder.a;
    }

    public static final class b {
        public long a = e.c.d.u.q.l.a_4;
    }
}
