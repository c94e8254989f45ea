package app.filter.effect;

import android.opengl.GLES20;

public class WhirlpoolTransition extends BaseTransition {

    public WhirlpoolTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/whirl_pool.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    /**
     * This adds nothing to the base uniforms; locateUniforms(program) still has to run after
     * super.registerUniforms.
     */
    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        locateUniforms(program);
    }
}
