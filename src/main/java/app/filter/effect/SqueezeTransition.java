/*
 * Builds the squeeze transition from main_frag_shader.glsl and squeeze.glsl and adds the single
 * 'colorSeparation' uniform before locateUniforms(program).
 */
package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

/**
 * Squeezes flat
 */

public class SqueezeTransition extends BaseTransition {

    public SqueezeTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/squeeze.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        // CrazyWaveTransition registers a key of the same name alongside amplitude and waves.
        uniforms.put("colorSeparation", new ShaderUniformSpec(true));

        locateUniforms(program);
    }
}
