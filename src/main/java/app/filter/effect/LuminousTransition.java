package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

/**
 * A transition through brightness
 */

public class LuminousTransition extends BaseTransition {

    public LuminousTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/luminous.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        // 'l_threshold' keeps its prefix as written, and 'direction' and 'above' are also put
        // before locateUniforms(program).
        uniforms.put("direction", new ShaderUniformSpec(true));
        uniforms.put("l_threshold", new ShaderUniformSpec(true));
        uniforms.put("above", new ShaderUniformSpec(true));

        locateUniforms(program);
    }
}
