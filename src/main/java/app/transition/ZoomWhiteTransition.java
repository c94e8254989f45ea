package app.transition;

import android.opengl.GLES20;

import app.filter.program.SoftenProgram;
import app.filter.shader.ZoomWhiteShader;

public class ZoomWhiteTransition extends Transition {

    public float rotation = 6f;
    public float scale = 1.2f;

    public ZoomWhiteTransition() {
        super("Zoom White", 25);
    }

    @Override
    public void createEffect() {
        effect = new SoftenProgram();
    }

    @Override
    public void updateUniforms() {
        // The casts assume a SoftenProgram whose shader is a ZoomWhiteShader.
        SoftenProgram program = (SoftenProgram) effect;
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(((ZoomWhiteShader) program.shader).uniforms.get("rotation").location, rotation);
        // The program is rebound before each write, since glUniform1f affects only the current
        // program.
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(((ZoomWhiteShader) program.shader).uniforms.get("scale").location, scale);
    }

}
