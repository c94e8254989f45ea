/*
 * Transition shader built from main_frag_shader.glsl followed by combustion.glsl as fragment
 * sources. registerUniforms adds color to the common uniforms, then calls locateUniforms with the
 * program id.
 */
package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

public class CombustionTransition extends BaseTransition {
    public CombustionTransition() {
        String[] sources_uri = new String[]{"transitions/main_frag_shader.glsl", "transitions/combustion.glsl"};

        loadShaders(sources_uri, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int programId) {
        super.registerUniforms(programId);

        uniforms.put("color", new ShaderUniformSpec(true));

        locateUniforms(programId);
    }
}
