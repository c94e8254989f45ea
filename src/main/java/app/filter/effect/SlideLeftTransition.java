package app.filter.effect;

import android.opengl.GLES20;

public class SlideLeftTransition extends BaseTransition {
    public SlideLeftTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/slide_left.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    /**
     * This class has no parameters of its own; the base registration and locateUniforms(program) are all
     * this method does.
     */
    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        locateUniforms(program);
    }
}
