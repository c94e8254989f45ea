// Stand-in for Google Play services (not served here): a wrapper that hands an object across the
// SDK's binder calls.
package com.google.android.gms.dynamic;

public final class ObjectWrapper<T> {
    public ObjectWrapper(T object) {
    }
}
