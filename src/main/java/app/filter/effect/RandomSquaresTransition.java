/*
 * Transition shader made of main_frag_shader.glsl and random_squares.glsl as fragment sources.
 * registerUniforms adds smoothness and size to the common transition uniforms, then calls
 * locateUniforms after all entries are present.
 */
package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

public class RandomSquaresTransition extends BaseTransition {
    public RandomSquaresTransition() {
        String[] sources_uri = new String[]{"transitions/main_frag_shader.glsl", "transitions/random_squares.glsl"};

        loadShaders(sources_uri, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int programId) {
        super.registerUniforms(programId);

        uniforms.put("smoothness", new ShaderUniformSpec(true));
        uniforms.put("size", new ShaderUniformSpec(true));

        locateUniforms(programId);
    }
}
