/*
 * Transition shader built from main_frag_shader.glsl followed by pinwheel.glsl as fragment
 * sources. registerUniforms adds speed to the common uniforms, then calls locateUniforms with the
 * program id.
 */
package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

public class PinwheelTransition extends BaseTransition {
    public PinwheelTransition() {
        String[] sources_uri = new String[]{"transitions/main_frag_shader.glsl", "transitions/pinwheel.glsl"};

        loadShaders(sources_uri, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int programId) {
        super.registerUniforms(programId);

        uniforms.put("speed", new ShaderUniformSpec(true));

        locateUniforms(programId);
    }
}
