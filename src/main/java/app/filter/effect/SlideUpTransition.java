package app.filter.effect;

import android.opengl.GLES20;

public class SlideUpTransition extends BaseTransition {

    public SlideUpTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/slide_up.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    /**
     * This class registers nothing beyond the base set before calling locateUniforms(program).
     */
    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        locateUniforms(program);
    }
}
