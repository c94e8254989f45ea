/*
 * Renderer contract: attach to an EglCore, render at a given progress, and report texture ids and
 * surface size.
 */
package app.gl.render;

import app.gl.egl.EglCore;

public interface Renderer {
    void prepare();

    void attach(EglCore eglCore);

    void render();

    void setProgress(int progress);

    void start();

    void stop();

    void releaseResources();

    int getInputTextureId();

    int getOutputTextureId();

    int getSurfaceHeight();

    int getSurfaceWidth();

    void destroy();
}
