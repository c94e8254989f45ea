/*
 * EGL window surface that also keeps the Surface it was made from, so release can destroy the EGL
 * surface and, when releaseSurface is set, release that Surface too. The SurfaceTexture
 * constructor keeps no reference, leaving that texture to its owner.
 */
package app.gl.egl;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.view.Surface;

public class WindowSurface extends EglSurface {
  /**
   * Associated Surface, if any.
   */
  public Surface surface;

  /**
   * Whether release() also releases the associated Surface.
   */
  public boolean releaseSurface;

  public WindowSurface(EglCore eglCore, Surface surface, boolean releaseSurface) {
    super(eglCore);
    createWindowSurface(surface);
    this.surface = surface;
    this.releaseSurface = releaseSurface;
  }

  public WindowSurface(EglCore eglCore, SurfaceTexture surfaceTexture) {
    super(eglCore);
    createWindowSurface(surfaceTexture);
  }

  /**
   * Releases any resources associated with the surface.
   */
  public void release() {
    EGL14.eglDestroySurface(eglCore.display, eglSurface);
    eglSurface = EGL14.EGL_NO_SURFACE;
    if (surface != null) {
      if (releaseSurface) {
        surface.release();
      }
      surface = null;
    }
  }
}
