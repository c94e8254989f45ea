/*
 * Random-squares transition backed by a RandomSquaresProgram; updateUniforms sends sizeX and sizeY
 * as the integer pair size and smoothness as a float.
 */
package app.transition;

import android.opengl.GLES20;
import app.filter.program.EffectProgram;
import app.filter.program.RandomSquaresProgram;

public class RandomSquareTransition
        extends Transition {
    public float smoothness;
    /**
     * sizeX and sizeY go out together through setIntVec2; the defaults give the pair 10 and 10.
     */
    public int sizeX;
    public int sizeY;

    @Override
    public void createEffect() {
        effect = new RandomSquaresProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        program.effect.setIntVec2("size", sizeX, sizeY);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("smoothness").location, smoothness);
    }

    public RandomSquareTransition() {
        super("Random Square", 47);
        smoothness = 0.5f;
        sizeX = 10;
        sizeY = 10;
    }
}
