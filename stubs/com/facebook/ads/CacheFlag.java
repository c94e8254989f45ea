// Stand-in for Facebook's Audience Network SDK (not served here): what a load caches. The stand-in
// loads nothing, so it names no flags.
package com.facebook.ads;

import java.util.EnumSet;

public enum CacheFlag {
    ;

    public static final EnumSet<CacheFlag> ALL = EnumSet.allOf(CacheFlag.class);
}
