package app.transition;

import android.opengl.GLES20;

import app.filter.program.EffectProgram;
import app.filter.program.DistortProgram;

public class DistortTransition extends Transition {

    public float strength = 0.1f;

    public DistortTransition() {
        super("Distort", 38);
    }

    @Override
    public void createEffect() {
        effect = new DistortProgram();
    }

    @Override
    public void updateUniforms() {
        // effect must be a DistortProgram holding a DistortTransition effect. The program is bound first so
        // glUniform1f reaches it.
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("strength").location, strength);
    }

}
