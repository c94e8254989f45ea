/*
 * Transition shader built from main_frag_shader.glsl followed by turbulance.glsl as fragment
 * sources. registerUniforms adds a, b, amplitude and smoothness after the common transition
 * uniforms, then calls locateUniforms once all nine entries are in the map.
 */
package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

public class TurbulenceTransition extends BaseTransition {
    public TurbulenceTransition() {
        String[] sources_uri = new String[]{"transitions/main_frag_shader.glsl", "transitions/turbulance.glsl"};

        loadShaders(sources_uri, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int programId) {
        super.registerUniforms(programId);

        uniforms.put("a", new ShaderUniformSpec(true));
        uniforms.put("b", new ShaderUniformSpec(true));
        uniforms.put("amplitude", new ShaderUniformSpec(true));
        uniforms.put("smoothness", new ShaderUniformSpec(true));

        locateUniforms(programId);
    }
}
