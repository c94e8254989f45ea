/*
 * Builds the round burst transition from main_frag_shader.glsl and round_burst.glsl and adds
 * center, threshold and fadeEdge to the base uniforms before locateUniforms(program).
 */
package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

public class RoundBurstTransition extends BaseTransition {

    public RoundBurstTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/round_burst.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        // These names are put between super.registerUniforms and locateUniforms(program); keep that order
        // when adding names.
        uniforms.put("center", new ShaderUniformSpec(true));
        // 'center', put just above, is also a key in RotateZoomTransition and
        // WipingDotsTransition, each of which puts it in its own registerUniforms.
        uniforms.put("threshold", new ShaderUniformSpec(true));
        uniforms.put("fadeEdge", new ShaderUniformSpec(true));

        locateUniforms(program);
    }

}
