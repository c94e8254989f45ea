package app.filter.effect;

import android.opengl.GLES20;

public class RustMorphingTransition extends BaseTransition {
    public RustMorphingTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/rust_morphing.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    /**
     * This class registers no parameters beyond the base set before calling locateUniforms(program).
     */
    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        locateUniforms(program);
    }
}
