/*
 * Builds a zoom distortion from main_frag_shader.glsl and zoom_distort.glsl and adds a 'strength'
 * uniform, the same single key DistortTransition registers.
 */
package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

/**
 * A distortion drawn in towards the centre
 */

public class ZoomDistortTransition extends BaseTransition {

    public ZoomDistortTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/zoom_distort.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        // Put before locateUniforms(program) so it is present for that call.
        uniforms.put("strength", new ShaderUniformSpec(true));

        locateUniforms(program);
    }
}
