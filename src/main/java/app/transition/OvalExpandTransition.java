/*
 * Oval expand transition backed by an OvalExpandProgram; updateUniforms sends the float smoothness
 * and the opening flag.
 */
package app.transition;

import android.opengl.GLES20;
import app.filter.program.EffectProgram;
import app.filter.program.OvalExpandProgram;

public class OvalExpandTransition
        extends Transition {
    public float smoothness;
    public boolean opening;

    @Override
    public void createEffect() {
        effect = new OvalExpandProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("smoothness").location, smoothness);
        GLES20.glUseProgram(program.programId);
        // GLES20 has no boolean uniform setter, so the flag is mapped to 1 for true and 0 for
        // false and sent as an int.
        GLES20.glUniform1i(program.effect.uniforms.get("opening").location, opening ? 1 : 0);
    }

    public OvalExpandTransition() {
        super("Oval Expand", 11);
        smoothness = 0.3f;
        opening = true;
    }
}
