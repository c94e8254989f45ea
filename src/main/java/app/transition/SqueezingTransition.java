package app.transition;

import android.opengl.GLES20;

import app.filter.program.EffectProgram;
import app.filter.program.SqueezeProgram;

public class SqueezingTransition extends Transition {

    public float colorSeparation = 0.04f;

    public SqueezingTransition() {
        super("Squeezing", 52);
    }

    @Override
    public void createEffect() {
        effect = new SqueezeProgram();
    }

    @Override
    public void updateUniforms() {
        // effect must be a SqueezeProgram carrying a SqueezeTransition effect. Binding first makes
        // glUniform1f apply to it.
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("colorSeparation").location, colorSeparation);
    }

}
