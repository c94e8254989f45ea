/*
 * Loads main_frag_shader.glsl plus glitch_memories.glsl as fragment sources and registers only the
 * base uniforms before locateUniforms(program), adding no parameters of its own.
 */
package app.filter.effect;

import android.opengl.GLES20;

public class GlitchMemoriesTransition extends BaseTransition {
    public GlitchMemoriesTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/glitch_memories.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        locateUniforms(program);
    }
}
