/*
 * Loads main_frag_shader.glsl with slant_bend.glsl as fragment sources and registers one effect
 * parameter, 'direction', on top of the base uniforms.
 */
package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

/**
 * A slanted, bent-back transition
 */

public class SlantBendTransition extends BaseTransition {

    public SlantBendTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/slant_bend.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        // This key has to be in the map before locateUniforms(program) runs.
        uniforms.put("direction", new ShaderUniformSpec(true));

        locateUniforms(program);
    }
}
