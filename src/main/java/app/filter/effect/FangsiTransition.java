package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

/**
 * A transition in squares
 */

public class FangsiTransition extends BaseTransition {

    public FangsiTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/fangsi.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        // These are three parameters for fangsi.glsl. 'smoothness' also appears in
        // SplatterTransition, InclineEraseTransition and SweepAlphaTransition.
        uniforms.put("squares", new ShaderUniformSpec(true));
        uniforms.put("direction",  new ShaderUniformSpec(true));
        uniforms.put("smoothness", new ShaderUniformSpec(true));

        locateUniforms(program);
    }
}
