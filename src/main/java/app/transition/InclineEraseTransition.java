/*
 * Configures an incline-erase transition: updateUniforms binds the InclineEraseProgram from
 * createEffect, writes the direction pair as the "direction" vec2, then the smoothness float.
 */
package app.transition;

import android.opengl.GLES20;

import app.filter.program.EffectProgram;
import app.filter.program.InclineEraseProgram;

public class InclineEraseTransition extends Transition {

    /**
     * The default (1, -1) is passed to setFloat2 as-is; this class does no normalisation.
     */
    public float directionX = 1.0f, directionY = -1f;
    public float smoothness = 0.5f;

    public InclineEraseTransition() {
        super("Incline Erase", 21);
    }

    @Override
    public void createEffect() {
        effect = new InclineEraseProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        // glUniform calls act on the bound program, so binding precedes the first write.
        GLES20.glUseProgram(program.programId);
        program.effect.setFloat2("direction", directionX, directionY);
        // Rebound after setFloat2 so the smoothness write reaches this program.
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("smoothness").location, smoothness);
    }

}
