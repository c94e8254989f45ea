/*
 * Configures a sweep transition: isEnabled limits angle to 0..360, and updateUniforms writes it
 * through the startingAngleLocation of the program's effect.
 */
package app.transition;

import android.opengl.GLES20;

import app.filter.program.EffectProgram;
import app.filter.program.SweepProgram;

public class SweepTransition extends Transition {

    public float angle = 90f;

    public SweepTransition() {
        super("Sweap", 2);
    }

    @Override
    public boolean isEnabled() {
        return angle >= 0 && angle <= 360;
    }

    @Override
    public void createEffect() {
        effect = new SweepProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        // The cast to app.filter.effect.SweepTransition throws ClassCastException unless effect
        // holds that effect type.
        GLES20.glUniform1f(((app.filter.effect.SweepTransition) program.effect).startingAngleLocation, angle);
    }

}
