package app.filter.effect;

import android.opengl.GLES20;

public class HorizontalBowTransition extends BaseTransition {

    public HorizontalBowTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/horizontal_bow.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    /**
     * No effect-specific uniforms are added here; locateUniforms(program) must still follow the base
     * registration.
     */
    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        locateUniforms(program);
    }
}
