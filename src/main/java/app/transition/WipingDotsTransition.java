/*
 * Configures a wiping-dots transition: updateUniforms binds the WipingDotsProgram from
 * createEffect, writes dots as a float and then sets the "center" vec2.
 */
package app.transition;

import android.opengl.GLES20;

import app.filter.program.EffectProgram;
import app.filter.program.WipingDotsProgram;

public class WipingDotsTransition extends Transition {

    public float dots = 20.0f;

    public WipingDotsTransition() {
        super("Wipping Dots", 45);
    }

    @Override
    public void createEffect() {
        effect = new WipingDotsProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("dots").location, dots);
        // Rebound so setFloat2 writes into this program after the dots update.
        GLES20.glUseProgram(program.programId);
        // center is fixed at (0, 0) here, independent of any field of this class.
        program.effect.setFloat2("center", 0.0f, 0.0f);
    }

}
