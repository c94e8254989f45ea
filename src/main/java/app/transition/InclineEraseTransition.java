package app.transition;

import android.opengl.GLES20;

import app.filter.program.CoolProgram;
import app.filter.shader.InclineEraseShader;

public class InclineEraseTransition extends Transition {

    public float directionX = 1.0f, directionY = -1f;
    public float smoothness = 0.5f;

    public InclineEraseTransition() {
        super("Incline Erase", 21);
    }

    @Override
    public void createEffect() {
        effect = new CoolProgram();
    }

    @Override
    public void updateUniforms() {
        // effect must be the CoolProgram from createEffect, and its shader an InclineEraseShader,
        // or the casts throw.
        CoolProgram program = (CoolProgram) effect;
        GLES20.glUseProgram(program.programId);
        ((InclineEraseShader) program.shader).setVec2("direction", directionX, directionY);
        // Rebound after setVec2 so the smoothness write reaches this program.
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(((InclineEraseShader) program.shader).uniforms.get("smoothness").location, smoothness);
    }

}
