package app.transition;

import android.opengl.GLES20;

import app.filter.program.LaplaceProgram;
import app.filter.shader.GlideShader;

public class GlideTransition extends Transition {

    public float size = 0.2f;

    public GlideTransition() {
        super("Glide", 58);
    }

    @Override
    public void createEffect() {
        effect = new LaplaceProgram();
    }

    @Override
    public void updateUniforms() {
        // effect must be a LaplaceProgram with a GlideShader. Binding first lets glUniform1f reach
        // it.
        LaplaceProgram program = (LaplaceProgram) effect;
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(((GlideShader) program.shader).uniforms.get("size").location, size);
    }

}
