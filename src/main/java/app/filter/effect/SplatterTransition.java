package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

/**
 * Splatter
 */

public class SplatterTransition extends BaseTransition {

    public SplatterTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/splatter.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        // These three parameters for splatter.glsl are put after the base uniforms, so every key
        // exists before locateUniforms(program) runs.
        uniforms.put("scale", new ShaderUniformSpec(true));
        uniforms.put("smoothness", new ShaderUniformSpec(true));
        uniforms.put("seed", new ShaderUniformSpec(true));

        locateUniforms(program);
    }
}
