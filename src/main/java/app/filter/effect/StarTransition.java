/*
 * Sets up the star transition from main_frag_shader.glsl and start.glsl, adding one 'segments'
 * parameter to the base uniforms.
 */
package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

/**
 * A star-shaped transition
 */

public class StarTransition extends BaseTransition {
    public StarTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/start.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        // Must stay above locateUniforms(program) so the key is present when that call runs.
        uniforms.put("segments",  new ShaderUniformSpec(true));

        locateUniforms(program);
    }
}
