/*
 * Pairs the shared main_frag_shader.glsl with distort.glsl as one fragment shader and adds a
 * single 'strength' entry to the inherited uniforms map before locateUniforms(program) runs.
 */
package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

/**
 * Distortion
 */

public class DistortTransition extends BaseTransition {

    public DistortTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/distort.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        uniforms.put("strength", new ShaderUniformSpec(true));

        locateUniforms(program);
    }
}
