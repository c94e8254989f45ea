package app.transition;

import android.opengl.GLES20;

import app.filter.program.EffectProgram;
import app.filter.program.ZoomDistortProgram;

public class ZoomDistortTransition extends Transition {

    public float strength = 0.4f;

    public ZoomDistortTransition() {
        super("Zoom Distort", 17);
    }

    @Override
    public void createEffect() {
        effect = new ZoomDistortProgram();
    }

    @Override
    public void updateUniforms() {
        // Requires effect to be the ZoomDistortProgram from createEffect, with a ZoomDistortTransition effect as
        // its shader. It is bound before the write.
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("strength").location, strength);
    }

}
