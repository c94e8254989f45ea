package app.transition;

import android.opengl.GLES20;
import app.filter.program.GrainProgram;
import app.filter.shader.VerticalSliceShader;

public class VerticalSliceTransition
        extends Transition {
    public float slices = 10.0f;
    public float sliceWidth = 0.5f;

    @Override
    public void createEffect() {
        effect = new GrainProgram();
    }

    @Override
    public void updateUniforms() {
        GrainProgram program = (GrainProgram) effect;
        GLES20.glUseProgram(program.programId);
        // Writes through the shader's stored location fields instead of looking uniforms up by
        // name. Defaults are 10 slices and width 0.5.
        GLES20.glUniform1f(((VerticalSliceShader) program.shader).slicesLocation, slices);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(((VerticalSliceShader) program.shader).sliceWidthLocation, sliceWidth);
    }

    public VerticalSliceTransition() {
        super("Vertical Slice", 0);
    }
}
