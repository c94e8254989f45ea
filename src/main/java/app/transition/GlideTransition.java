package app.transition;

import android.opengl.GLES20;

import app.filter.program.EffectProgram;
import app.filter.program.GlideProgram;

public class GlideTransition extends Transition {

    public float size = 0.2f;

    public GlideTransition() {
        super("Glide", 58);
    }

    @Override
    public void createEffect() {
        effect = new GlideProgram();
    }

    @Override
    public void updateUniforms() {
        // effect must be a GlideProgram with a GlideTransition effect. Binding first lets glUniform1f reach
        // it.
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("size").location, size);
    }

}
