/*
 * Oval transition backed by an OvalProgram; updateUniforms sends the centre as the two-component
 * center uniform and the three colour fields as backColor.
 */
package app.transition;

import android.opengl.GLES20;
import app.filter.program.EffectProgram;
import app.filter.program.OvalProgram;

public class OvalTransition
        extends Transition {
    public float centerX;
    public float centerY;
    /**
     * Red, green and blue channels of backColor, each 0.1 by default, which makes a dark grey.
     */
    public float backRed;
    public float backGreen;
    public float backBlue;

    @Override
    public void createEffect() {
        effect = new OvalProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        program.effect.setFloat2("center", centerX, centerY);
        GLES20.glUseProgram(program.programId);
        program.effect.setFloat3("backColor", backRed, backGreen, backBlue);
    }

    public OvalTransition() {
        super("Oval", 9);
        centerX = 0.5f;
        centerY = 0.5f;

        backRed = 0.1f;
        backGreen = 0.1f;
        backBlue = 0.1f;
    }
}
