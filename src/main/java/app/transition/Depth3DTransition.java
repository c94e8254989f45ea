/*
 * 3D depth transition backed by a DepthProgram; updateUniforms writes reflection, perspective and
 * depth as float uniforms of the same names, binding the program first each time.
 */
package app.transition;

import android.opengl.GLES20;
import app.filter.program.EffectProgram;
import app.filter.program.DepthProgram;

public class Depth3DTransition
        extends Transition {
    public float reflection = 0.4f;
    public float perspective = 0.2f;
    public float depth = 3.0f;

    @Override
    public void createEffect() {
        effect = new DepthProgram();
    }

    @Override
    public void updateUniforms() {
        // effect is null until createEffect has run, so calling updateUniforms first would throw a
        // NullPointerException on programId.
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("reflection").location, reflection);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("perspective").location, perspective);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("depth").location, depth);
    }

    public Depth3DTransition() {
        super("3D Depth", 54);
    }
}
