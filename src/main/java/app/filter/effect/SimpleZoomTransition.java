package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

/**
 * Zoom
 */

public class SimpleZoomTransition extends BaseTransition {

    public SimpleZoomTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/simple_zoom.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        // This is the only effect parameter, put before locateUniforms(program) like every key here. It
        // uses snake case, unlike most keys.
        uniforms.put("zoom_quickness", new ShaderUniformSpec(true));

        locateUniforms(program);
    }
}
