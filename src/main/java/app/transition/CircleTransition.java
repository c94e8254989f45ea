/*
 * Circle transition backed by a CircleProgram whose only tunable value is the alpha of its black
 * background colour, sent as bgcolor.
 */
package app.transition;

import android.opengl.GLES20;
import app.filter.program.EffectProgram;
import app.filter.program.CircleProgram;

public class CircleTransition
        extends Transition {
    /**
     * Alpha of the bgcolor uniform; the default 1.0 gives fully opaque black.
     */
    public float bgAlpha;

    @Override
    public void createEffect() {
        effect = new CircleProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        program.effect.setFloat4("bgcolor", 0.0f, 0.0f, 0.0f, bgAlpha);
    }

    public CircleTransition() {
        super("Circle", 10);
        bgAlpha = 1.0f;
    }
}
