/*
 * Sets up the heart transition from main_frag_shader.glsl and heart.glsl; registerUniforms keeps
 * the base set unchanged and goes straight from super.registerUniforms to locateUniforms(program).
 */
package app.filter.effect;

import android.opengl.GLES20;

public class HeartTransition extends BaseTransition {

    public HeartTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/heart.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        locateUniforms(program);
    }
}
