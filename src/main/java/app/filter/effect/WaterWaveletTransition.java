/*
 * Pairs main_frag_shader.glsl with water_wavelet.glsl and registers 'amplitude' and 'speed', the
 * same two keys RippleTransition uses, before locateUniforms(program).
 */
package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

public class WaterWaveletTransition extends BaseTransition {

    public WaterWaveletTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/water_wavelet.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        // Both puts come after super.registerUniforms, so the base entries are already in the map.
        uniforms.put("amplitude", new ShaderUniformSpec(true));
        uniforms.put("speed", new ShaderUniformSpec(true));

        locateUniforms(program);
    }

}
