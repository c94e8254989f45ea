/*
 * Sets up the zoom-to-white transition from main_frag_shader.glsl and zoom_white.glsl and adds
 * 'rotation' and 'scale' to the base uniforms.
 */
package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

/**
 * Zooms into white
 */

public class ZoomWhiteTransition extends BaseTransition {

    public ZoomWhiteTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/zoom_white.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        // 'scale' is also registered by RotateZoomTransition and SplatterTransition; keep both
        // puts above locateUniforms(program).
        uniforms.put("rotation", new ShaderUniformSpec(true));
        uniforms.put("scale", new ShaderUniformSpec(true));


        locateUniforms(program);
    }
}
