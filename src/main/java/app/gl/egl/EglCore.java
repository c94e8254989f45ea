/*
 * Sets up one EGL display and OpenGL ES 2 context when constructed. It initializes the default
 * display, picks an 8-bit RGBA recordable config and creates an unshared context, keeping display,
 * config and context in public fields for EglSurface to use. release unbinds and destroys them and
 * resets the fields, with finalize as a fallback when release was skipped. checkError turns any
 * pending EGL error into a RuntimeException and is used here and by surfaces.
 */
package app.gl.egl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.util.Log;

public final class EglCore {
  public EGLDisplay display = EGL14.EGL_NO_DISPLAY;
  public EGLContext context = EGL14.EGL_NO_CONTEXT;
  public EGLConfig config = null;

  public EglCore() {
    EGLContext sharedContext = EGL14.EGL_NO_CONTEXT;
    if (display != EGL14.EGL_NO_DISPLAY) {
      throw new RuntimeException("EGL already set up");
    }
    display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
    if (display == EGL14.EGL_NO_DISPLAY) {
      throw new RuntimeException("unable to get EGL14 display");
    }
    int[] version = new int[2];
    // Major and minor version land in the same array at offsets 0 and 1.
    if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
      // Resetting before throwing makes release skip eglTerminate for a display that never
      // initialized.
      display = EGL14.EGL_NO_DISPLAY;
      throw new RuntimeException("unable to initialize EGL14");
    }
    if (context == EGL14.EGL_NO_CONTEXT) {
      // Flag 0x01 asks for a recordable config, so that the context can draw into a video
      // encoder's input surface as well as the preview; version 2 requests only the ES2
      // renderable bit.
      EGLConfig config = chooseConfig(0x01, 2);
      if (config == null) {
        throw new RuntimeException("Unable to find a suitable EGLConfig");
      }
      int[] attrib2_list = new int[]{
              EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
              EGL14.EGL_NONE
      };
      // sharedContext is EGL_NO_CONTEXT, so this context shares no GL objects with another; the
      // attribute list asks for client version 2.
      EGLContext context = EGL14.eglCreateContext(display, config, sharedContext, attrib2_list, 0);
      // Throws if creation failed, so a failed context is never stored in the fields.
      checkError("eglCreateContext");
      this.config = config;
      this.context = context;
    }
    int[] values = new int[1];
    // Queries the context now held in the field, which the block above just assigned, for the
    // debug log.
    EGL14.eglQueryContext(display, context, EGL14.EGL_CONTEXT_CLIENT_VERSION, values, 0);
    Log.d(TAG, "EGLContext created, client version " + values[0]);
  }

  /**
   * Unbinds surfaces and context from this thread before destroying the context, then terminates
   * the display. A second call finds EGL_NO_DISPLAY and only resets the fields. Surfaces are not
   * destroyed here, and WindowSurface.release needs display, so release them first.
   */
  public void release() {
    if (display != EGL14.EGL_NO_DISPLAY) {
      EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
      EGL14.eglDestroyContext(display, context);
      EGL14.eglReleaseThread();
      EGL14.eglTerminate(display);
    }
    display = EGL14.EGL_NO_DISPLAY;
    context = EGL14.EGL_NO_CONTEXT;
    config = null;
  }

  @Override
  public void finalize() throws Throwable {
    try {
      if (display != EGL14.EGL_NO_DISPLAY) {
        // Release leftover EGL state if release() was never called.
        Log.w(TAG, "WARNING: EglCore was not explicitly released -- state may be leaked");
        release();
      }
    } finally {
      // Runs even if release throws.
      super.finalize();
    }
  }

  /**
   * Reads and clears the thread's last EGL error; for example, EGL_BAD_CONFIG (0x3005) after
   * context creation gives "eglCreateContext: EGL error: 0x3005".
   */
  public final void checkError(String msg) {
    int error = EGL14.eglGetError();
    if (error != EGL14.EGL_SUCCESS) {
      throw new RuntimeException(msg + ": EGL error: 0x" + Integer.toHexString(error));
    }
  }

  /**
   * Asks for at most one config with 8 bits per RGBA channel, returning it, or null if
   * eglChooseConfig reports failure.
   */
  public final EGLConfig chooseConfig(int flags, int version) {
    int renderableType = EGL14.EGL_OPENGL_ES2_BIT;
    // Version 3 or higher adds the ES3 bit; the constructor passes 2, so only ES2 is requested.
    if (version >= 3) {
      renderableType |= EGLExt.EGL_OPENGL_ES3_BIT_KHR;
    }
    int[] attrList = new int[]{
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, renderableType,
            EGL14.EGL_NONE, 0,      // placeholder for recordable [@-3]
            EGL14.EGL_NONE
    };
    if ((flags & 0x01) != 0) {
      // EGL_RECORDABLE_ANDROID
      int flag_recordable = 0x3142;
      // The list has 13 ints, so these are indices 10 and 11. Unflagged, EGL_NONE at index 10 ends
      // the list early; flagged, the pair becomes the recordable attribute with value 1, and index
      // 12 ends it.
      attrList[attrList.length - 3] = flag_recordable;
      attrList[attrList.length - 2] = 1;
    }
    EGLConfig[] configs = new EGLConfig[1];
    int[] numConfigs = new int[1];
    if (!EGL14.eglChooseConfig(display, attrList, 0, configs, 0, configs.length, numConfigs, 0)) {
      Log.w(TAG, "unable to find RGB8888 / " + version + " EGLConfig");
      return null;
    }
    return configs[0];
  }

  private static final String TAG = "EglCore";
}
