package app.filter.effect;

import android.opengl.GLES20;

public class SlideRightTransition extends BaseTransition {
    public SlideRightTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/slide_right.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    /**
     * This adds no uniforms beyond the base set, so locateUniforms(program) follows super.registerUniforms
     * directly.
     */
    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        locateUniforms(program);
    }
}
