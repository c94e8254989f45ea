/*
 * Fade transition whose effect is a BlackFadeProgram; each uniform update binds that program,
 * fixes the colour uniform to black and passes fadePhase as colorPhase.
 */
package app.transition;

import android.opengl.GLES20;
import app.filter.program.EffectProgram;
import app.filter.program.BlackFadeProgram;

public class BlackFadeTransition
        extends Transition {
    /**
     * Phase value sent as the colorPhase float on every updateUniforms call; 0.4 unless a caller
     * changes it.
     */
    public float fadePhase;

    @Override
    public void createEffect() {
        effect = new BlackFadeProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        program.effect.setFloat3("color", 0.0f, 0.0f, 0.0f);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("colorPhase").location, fadePhase);
    }

    public BlackFadeTransition() {
        super("Black Fade", 27);
        fadePhase = 0.4f;
    }
}
