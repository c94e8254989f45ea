/*
 * Configures a Fangsi transition: a square grid size, a direction vector and a smoothness value
 * are pushed into the FangsiProgram built by createEffect, with the program bound before each
 * write.
 */
package app.transition;

import android.opengl.GLES20;

import app.filter.program.EffectProgram;
import app.filter.program.FangsiProgram;

public class FangsiTransition extends Transition {

    /**
     * Sent together as the integer vec2 "squares" through setIntVec2, so the grid sizes are whole
     * numbers.
     */
    public int squaresX = 10, squaresY = 10;
    public float directionX = 1f, directionY = -0.5f;
    public float smoothness = 1.6f;

    public FangsiTransition() {
        super("Fangsi", 51);
    }

    @Override
    public void createEffect() {
        effect = new FangsiProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        program.effect.setIntVec2("squares", squaresX, squaresY);
        GLES20.glUseProgram(program.programId);
        program.effect.setFloat2("direction", directionX, directionY);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("smoothness").location, smoothness);
    }

}
