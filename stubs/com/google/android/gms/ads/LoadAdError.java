// Stand-in for the Google Mobile Ads SDK (not served here): the error every load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    private LoadAdError(String message) {
        super(message);
    }

    /** The one answer of the stand-in: nothing to show. */
    public static LoadAdError noFill() {
        return new LoadAdError("No fill.");
    }
}
