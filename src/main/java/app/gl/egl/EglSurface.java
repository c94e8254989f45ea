/*
 * Wraps one EGL window surface tied to an EglCore. createWindowSurface builds it from a Surface or
 * SurfaceTexture with the core's display and config. makeCurrent binds it and the core's context
 * to the calling thread. swapBuffers presents the frame, which setPresentationTime can stamp
 * first. The core must exist before any surface is made.
 */
package app.gl.egl;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.util.Log;
import android.view.Surface;

public class EglSurface {
  public static final String TAG = "b";

  public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;

  public EglCore eglCore;

  public EglSurface(EglCore eglCore) {
    this.eglCore = eglCore;
  }
  /**
   * Allows one EGL surface per instance; a second call throws, and any object other than Surface
   * or SurfaceTexture is rejected before EGL sees it.
   */
  public void createWindowSurface(Object surface) {
    if (eglSurface != EGL14.EGL_NO_SURFACE) {
      throw new IllegalStateException("surface already created");
    }
    if (!(surface instanceof Surface) && !(surface instanceof SurfaceTexture)) {
      throw new RuntimeException("invalid surface: " + surface);
    }
    int[] surfaceAttribs = {EGL14.EGL_NONE};
    EGLSurface windowSurface = EGL14.eglCreateWindowSurface(eglCore.display, eglCore.config, surface, surfaceAttribs, 0);
    eglCore.checkError("eglCreateWindowSurface");
    if (windowSurface == null) {
      throw new RuntimeException("surface was null");
    }
    eglSurface = windowSurface;
  }
  /**
   * Makes our EGL context and surface current.
   */
  public void makeCurrent() {
    if (eglCore.display == EGL14.EGL_NO_DISPLAY) {
      Log.d("EglCore", "NOTE: makeCurrent w/o display");
    }
    // The same surface serves for both drawing and reading.
    if (!EGL14.eglMakeCurrent(eglCore.display, eglSurface, eglSurface, eglCore.context)) {
      throw new RuntimeException("eglMakeCurrent failed");
    }
  }

  /**
   * Stamps the frame of the next swap with its time, for a video encoder's input surface.
   */
  public void setPresentationTime(long nsecs) {
    EGLExt.eglPresentationTimeANDROID(eglCore.display, eglSurface, nsecs);
  }

  /**
   * Shows what was drawn since the last swap.
   */
  public boolean swapBuffers() {
    return EGL14.eglSwapBuffers(eglCore.display, eglSurface);
  }
}
