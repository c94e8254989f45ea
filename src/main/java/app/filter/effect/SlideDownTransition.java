package app.filter.effect;

import android.opengl.GLES20;

public class SlideDownTransition extends BaseTransition {

    public SlideDownTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/slide_down.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    /**
     * Only the base uniforms are registered here, then locateUniforms(program) runs for this program.
     */
    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        locateUniforms(program);
    }
}
