/*
 * Sets up the kaleidoscope transition from main_frag_shader.glsl and kaleidoscope.glsl and
 * registers three effect parameters on top of the base uniforms.
 */
package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

/**
 * Kaleidoscope
 */

public class KaleidoscopeTransition extends BaseTransition {
    public KaleidoscopeTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/kaleidoscope.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        // speed, angle and power are all put before locateUniforms(program), so any new key
        // belongs above that call.
        uniforms.put("speed", new ShaderUniformSpec(true));
        uniforms.put("angle", new ShaderUniformSpec(true));
        uniforms.put("power",  new ShaderUniformSpec(true));

        locateUniforms(program);
    }
}
