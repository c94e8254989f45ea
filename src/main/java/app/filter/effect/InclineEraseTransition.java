package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

/**
 * An inclined erase
 */

public class InclineEraseTransition extends BaseTransition {

    public InclineEraseTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/incline_erase.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        // 'direction' and 'smoothness' are both put here; locateUniforms(program) follows the last put, so
        // keep new names above it.
        uniforms.put("direction", new ShaderUniformSpec(true));
        uniforms.put("smoothness", new ShaderUniformSpec(true));

        locateUniforms(program);
    }
}
