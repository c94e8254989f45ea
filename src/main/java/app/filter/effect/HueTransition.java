package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

/**
 * Hue
 */

public class HueTransition extends BaseTransition {

    public HueTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/hue.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        // fromStep and toStep are registered as a pair, and both are put before locateUniforms(program).
        uniforms.put("fromStep", new ShaderUniformSpec(true));
        uniforms.put("toStep", new ShaderUniformSpec(true));

        locateUniforms(program);
    }
}
