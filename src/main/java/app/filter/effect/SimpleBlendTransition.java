/*
 * Sets up a blend transition from main_frag_shader.glsl and simple_bland.glsl, adding no uniforms
 * beyond the base set before locateUniforms(program).
 */
package app.filter.effect;

import android.opengl.GLES20;

public class SimpleBlendTransition extends BaseTransition {

    public SimpleBlendTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/simple_bland.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        locateUniforms(program);
    }
}
