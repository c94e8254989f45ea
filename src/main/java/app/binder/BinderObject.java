package app.binder;

import android.os.IBinder;
import android.os.IInterface;

/**
 * An object reached through a binder.
 */
public interface BinderObject extends IInterface {
    final class Stub {
        /** Wraps the binder; null stays null. */
        public static BinderObject asInterface(IBinder binder) {
            return binder == null ? null : () -> binder;
        }
    }
}
