/*
 * Vertex shader loaded from transitions/main_vertex_shader.glsl as a one-element source array;
 * positionHandle and texCoordHandle are never assigned here.
 */
package app.filter.effect;

import android.opengl.GLES20;

public class MainVertexShader extends BaseShader {
    public int positionHandle, texCoordHandle;

    public MainVertexShader() {
        String shaderFileUri = "transitions/main_vertex_shader.glsl";

        loadShaders(new String[]{shaderFileUri}, GLES20.GL_VERTEX_SHADER);
    }
}
