package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

/**
 * Turns to black and white
 */

public class FadeGrayScaleTransition extends BaseTransition {
    public FadeGrayScaleTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/fade_gray_scale.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        // This one extra parameter is put after the base uniforms and before locateUniforms(program) in
        // this method.
        uniforms.put("intensity",  new ShaderUniformSpec(true));

        locateUniforms(program);
    }
}
