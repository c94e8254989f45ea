/*
 * Loads its fragment shader source from BaseFragmentShader.glsl when constructed;
 * inputTextureHandle is never assigned here.
 */
package app.filter.effect;

import android.opengl.GLES20;

public class BaseFragmentShader extends BaseShader {
    public int inputTextureHandle;

    public BaseFragmentShader() {
        String shaderFileUri = "BaseFragmentShader.glsl";

        loadShader(shaderFileUri, GLES20.GL_FRAGMENT_SHADER);
    }
}
