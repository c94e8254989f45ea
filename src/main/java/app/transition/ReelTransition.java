/*
 * Reel transition backed by a ReelProgram; updateUniforms sends a two-component direction whose x
 * is always 0, so only directionY can be changed.
 */
package app.transition;

import android.opengl.GLES20;
import app.filter.program.EffectProgram;
import app.filter.program.ReelProgram;

public class ReelTransition
        extends Transition {
    /**
     * Only the y component of direction is exposed; 1.0 by default.
     */
    public float directionY = 1.0f;

    @Override
    public void createEffect() {
        effect = new ReelProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        program.effect.setFloat2("direction", 0.0f, directionY);
    }

    public ReelTransition() {
        super("Reel", 19);
    }
}
