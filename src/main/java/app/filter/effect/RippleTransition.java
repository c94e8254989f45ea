/*
 * Loads main_frag_shader.glsl with ripple.glsl as the fragment shader and registers 'amplitude'
 * and 'speed' beside the base uniforms.
 */
package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

/**
 * Water ripple
 */

public class RippleTransition  extends BaseTransition {

    public RippleTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/ripple.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        // Both keys must be in the map before locateUniforms(program); WaterWaveletTransition
        // registers the same pair.
        uniforms.put("amplitude", new ShaderUniformSpec(true));
        uniforms.put("speed", new ShaderUniformSpec(true));

        locateUniforms(program);
    }
}
