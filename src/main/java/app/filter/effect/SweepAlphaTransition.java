package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

/**
 * A sweep across, with alpha
 */

public class SweepAlphaTransition extends BaseTransition {

    public SweepAlphaTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/sweap_alpha.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        // 'smoothness' is the only extra key; SweepTransition loads sweap.glsl and looks up
        // 'startingAngle' instead.
        uniforms.put("smoothness", new ShaderUniformSpec(true));

        locateUniforms(program);


    }
}
