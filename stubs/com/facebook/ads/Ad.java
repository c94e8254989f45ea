// Stand-in for Facebook's Audience Network SDK (not served here): an ad.
package com.facebook.ads;

public interface Ad {
}
