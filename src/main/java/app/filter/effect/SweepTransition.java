/*
 * Loads main_frag_shader.glsl with sweap.glsl and looks up 'startingAngle' directly, keeping its
 * location in a public field instead of the uniforms map.
 */
package app.filter.effect;

import android.opengl.GLES20;

/**
 * A sweep across
 */

public class SweepTransition extends BaseTransition
{
    /**
     * Holds the glGetUniformLocation result, which is -1 if the linked program has no active
     * uniform named startingAngle; it stays 0 until registerUniforms runs.
     */
    public int startingAngleLocation;

    public SweepTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/sweap.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        startingAngleLocation = GLES20.glGetUniformLocation(program, "startingAngle");

        locateUniforms(program);
    }
}
