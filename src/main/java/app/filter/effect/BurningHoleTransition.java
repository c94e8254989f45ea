/*
 * Transition shader built from main_frag_shader.glsl followed by burning_hole.glsl as fragment
 * sources. registerUniforms adds smoothness, center and color on top of the common uniforms, then
 * calls locateUniforms once the map holds every entry.
 */
package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

public class BurningHoleTransition extends BaseTransition {
    public BurningHoleTransition() {
        String[] sources_uri = new String[]{"transitions/main_frag_shader.glsl", "transitions/burning_hole.glsl"};

        loadShaders(sources_uri, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int programId) {
        super.registerUniforms(programId);

        uniforms.put("smoothness", new ShaderUniformSpec(true));
        uniforms.put("center", new ShaderUniformSpec(true));
        uniforms.put("color", new ShaderUniformSpec(true));

        locateUniforms(programId);
    }
}
