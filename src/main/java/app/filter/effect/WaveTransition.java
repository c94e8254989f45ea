/*
 * Sets up the wave transition from main_frag_shader.glsl and wave.glsl; registerUniforms adds
 * nothing to the base uniforms before locateUniforms(program).
 */
package app.filter.effect;

import android.opengl.GLES20;

public class WaveTransition extends BaseTransition {

    public WaveTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/wave.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        locateUniforms(program);
    }
}
