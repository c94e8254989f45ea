/*
 * Builds the glide transition from the shared main_frag_shader.glsl and glide.glsl, loaded
 * together as fragment shader sources.
 */
package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

/**
 * Glides down
 */

public class GlideTransition extends BaseTransition {

    public GlideTransition() {
        super();
        // The shared main shader comes first in the array and the effect file after it, as in the
        // other transitions here.
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/glide.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        // This single effect parameter is put before locateUniforms(program) runs.
        uniforms.put("size", new ShaderUniformSpec(true));

        locateUniforms(program);
    }
}
