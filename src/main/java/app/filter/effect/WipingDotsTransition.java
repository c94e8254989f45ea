/*
 * Loads main_frag_shader.glsl with wipping_dots.glsl as fragment sources and registers 'dots' and
 * 'center' on top of the base uniforms.
 */
package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

/**
 * Dots wiping in a fan
 */

public class WipingDotsTransition extends BaseTransition {

    public WipingDotsTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/wipping_dots.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        // Both keys go in before locateUniforms(program); new keys belong above that call too.
        uniforms.put("dots", new ShaderUniformSpec(true));
        uniforms.put("center", new ShaderUniformSpec(true));

        locateUniforms(program);
    }
}
