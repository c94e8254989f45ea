package app.transition;

import android.opengl.GLES20;

import app.filter.program.EffectProgram;
import app.filter.program.SweapAlphaProgram;

public class SweapAlphaTransition extends Transition {

    public float smoothness = 1f;

    public SweapAlphaTransition() {
        super("Sweap Alpha", 46);
    }

    @Override
    public void createEffect() {
        effect = new SweapAlphaProgram();
    }

    @Override
    public void updateUniforms() {
        // Requires a SweapAlphaProgram with a SweapAlphaTransition effect. Binding first lets glUniform1f write
        // into it.
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("smoothness").location, smoothness);
    }

}
