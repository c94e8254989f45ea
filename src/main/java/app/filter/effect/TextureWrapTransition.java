/*
 * Transition shader built from main_frag_shader.glsl followed by texture_wrap.glsl as fragment
 * sources. registerUniforms adds size, zoom and colorSeparation after the common transition
 * uniforms, then calls locateUniforms once the map holds all eight entries.
 */
package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

public class TextureWrapTransition extends BaseTransition {
    public TextureWrapTransition() {
        String[] sources_uri = new String[]{"transitions/main_frag_shader.glsl", "transitions/texture_wrap.glsl"};

        loadShaders(sources_uri, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int programId) {
        super.registerUniforms(programId);

        uniforms.put("size", new ShaderUniformSpec(true));
        uniforms.put("zoom", new ShaderUniformSpec(true));
        uniforms.put("colorSeparation", new ShaderUniformSpec(true));

        locateUniforms(programId);
    }
}
