/*
 * Burning-hole transition backed by a BurningHoleProgram; updateUniforms sends the hole centre,
 * the smoothness value and a fixed black colour, rebinding the program before each write.
 */
package app.transition;

import android.opengl.GLES20;
import app.filter.program.EffectProgram;
import app.filter.program.BurningHoleProgram;

public class BurningHoleTransition
        extends Transition {
    /**
     * centerX and centerY are sent together as the two-component center uniform; both start at
     * 0.5.
     */
    public float centerX;
    public float centerY;
    public float smoothness;

    @Override
    public void createEffect() {
        effect = new BurningHoleProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        program.effect.setFloat2("center", centerX, centerY);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("smoothness").location, smoothness);
        GLES20.glUseProgram(program.programId);
        program.effect.setFloat3("color", 0.0f, 0.0f, 0.0f);
    }

    public BurningHoleTransition() {
        super("Burning Hole", 56);
        centerX = 0.5f;
        centerY = 0.5f;
        smoothness = 0.03f;
    }
}
