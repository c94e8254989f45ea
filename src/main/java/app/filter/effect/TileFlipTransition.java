/*
 * Transition shader made of main_frag_shader.glsl and tile_flip.glsl as fragment sources.
 * registerUniforms adds size, pause, dividerWidth, bgcolor and randomness after the common
 * transition uniforms, and calls locateUniforms last so that it runs over all ten entries at once.
 */
package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

public class TileFlipTransition extends BaseTransition {
    public TileFlipTransition() {
        String[] sources_uri = new String[]{"transitions/main_frag_shader.glsl", "transitions/tile_flip.glsl"};

        loadShaders(sources_uri, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int programId) {
        super.registerUniforms(programId);

        uniforms.put("size", new ShaderUniformSpec(true));
        uniforms.put("pause", new ShaderUniformSpec(true));
        uniforms.put("dividerWidth", new ShaderUniformSpec(true));
        uniforms.put("bgcolor", new ShaderUniformSpec(true));
        uniforms.put("randomness", new ShaderUniformSpec(true));

        locateUniforms(programId);
    }
}
