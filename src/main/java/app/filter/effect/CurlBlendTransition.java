package app.filter.effect;

import android.opengl.GLES20;

public class CurlBlendTransition extends BaseTransition {
    public CurlBlendTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/curl_blend.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    /**
     * No effect-specific uniforms are added, so locateUniforms(program) follows the base registration
     * directly.
     */
    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        locateUniforms(program);
    }
}
