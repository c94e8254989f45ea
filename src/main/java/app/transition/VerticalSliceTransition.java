/*
 * Vertical slice transition backed by a VerticalSliceProgram; instead of looking uniforms up by
 * name, updateUniforms casts the program's effect to the effect-package class of the same simple
 * name and writes through its stored handles.
 */
package app.transition;

import android.opengl.GLES20;
import app.filter.program.EffectProgram;
import app.filter.program.VerticalSliceProgram;

public class VerticalSliceTransition
        extends Transition {
    public float slices = 10.0f;
    public float sliceWidth = 0.5f;

    @Override
    public void createEffect() {
        effect = new VerticalSliceProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        // The cast needs program.effect to be that effect class, or a ClassCastException is
        // thrown.
        GLES20.glUniform1f(((app.filter.effect.VerticalSliceTransition) program.effect).countHandle, slices);
        GLES20.glUseProgram(program.programId);
        // sliceWidth is the value written to the smoothness handle.
        GLES20.glUniform1f(((app.filter.effect.VerticalSliceTransition) program.effect).smoothnessHandle, sliceWidth);
    }

    public VerticalSliceTransition() {
        super("Vertical Slice", 0);
    }
}
