package app.transition;

import android.opengl.GLES20;

import app.filter.program.EffectProgram;
import app.filter.program.HueProgram;

/**
 * Turns the colors round the hue circle while cross-fading (hue.glsl). The list shows it as a
 * second "Oval Expand" (id 12, icon ic_hue).
 */
public class HueTransition extends Transition {

    public float fromStepA = 0.2f, fromStepB = 0.4f;
    public float toStepA = 0.6f, toStepB = 0.8f, toStepC = 1f, toStepD = 1f;

    public HueTransition() {
        super("Oval Expand", 12);
    }

    @Override
    public void createEffect() {
        effect = new HueProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        program.effect.setFloat4("fromStep", 0.0f, fromStepA, fromStepB, 0.0f);
        // Rebound so the second setFloat4 still targets this program.
        GLES20.glUseProgram(program.programId);
        program.effect.setFloat4("toStep", toStepA, toStepB, toStepC, toStepD);
    }

}
