/*
 * Transition shader made of main_frag_shader.glsl and Bounce.glsl as fragment sources.
 * registerUniforms first lets the base class add the common uniforms, then adds shadow_colour,
 * shadow_height and bounces, and calls locateUniforms last over the full map.
 */
package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

public class BounceTransition extends BaseTransition {
    public BounceTransition() {
        String[] sources_uri = new String[]{"transitions/main_frag_shader.glsl", "transitions/Bounce.glsl"};

        loadShaders(sources_uri, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int programId) {
        super.registerUniforms(programId);

        uniforms.put("shadow_colour", new ShaderUniformSpec(true));
        uniforms.put("shadow_height", new ShaderUniformSpec(true));
        uniforms.put("bounces", new ShaderUniformSpec(true));


        locateUniforms(programId);
    }
}
