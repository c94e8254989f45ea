/*
 * Transition shader built from main_frag_shader.glsl followed by three_d_cube.glsl as fragment
 * sources. registerUniforms adds persp, unzoom, reflection and floating after the common
 * transition uniforms, and calls locateUniforms last, once all nine entries are in the map.
 */
package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

public class CubeTransition extends BaseTransition {
    public CubeTransition() {
        String[] sources_uri = new String[]{"transitions/main_frag_shader.glsl", "transitions/three_d_cube.glsl"};

        loadShaders(sources_uri, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int programId) {
        super.registerUniforms(programId);

        uniforms.put("persp", new ShaderUniformSpec(true));
        uniforms.put("unzoom", new ShaderUniformSpec(true));
        uniforms.put("reflection", new ShaderUniformSpec(true));
        uniforms.put("floating", new ShaderUniformSpec(true));


        locateUniforms(programId);
    }
}
