/*
 * Configures a door-open transition: updateUniforms copies reflection, perspective and depth into
 * same-named float uniforms of the DoorOpenProgram that createEffect stores in effect.
 */
package app.transition;

import android.opengl.GLES20;

import app.filter.program.EffectProgram;
import app.filter.program.DoorOpenProgram;

public class DoorOpenTransition extends Transition {

    public float reflection = 0.4f;
    public float perspective = 0.4f;
    public float depth = 3.0f;

    public DoorOpenTransition() {
        super("Door Open", 23);
    }

    @Override
    public void createEffect() {
        effect = new DoorOpenProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        // Binding comes first because glUniform1f affects only the program in use; the bind is
        // repeated before each write.
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("reflection").location, reflection);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("perspective").location, perspective);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("depth").location, depth);
    }

}
