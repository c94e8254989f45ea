/*
 * Configures a splatter transition: updateUniforms binds the SplatterProgram built by createEffect
 * and writes scale, smoothness and seed as same-named float uniforms.
 */
package app.transition;

import android.opengl.GLES20;

import app.filter.program.EffectProgram;
import app.filter.program.SplatterProgram;

public class SplatterTransition extends Transition {

    public float scale = 4f;
    public float smoothness = 0.01f;
    public float seed = 12.9898f;

    public SplatterTransition() {
        super("Splatter", 41);
    }

    @Override
    public void createEffect() {
        effect = new SplatterProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        // glUniform1f acts on the current program, hence the bind before every one of the three
        // writes.
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("scale").location, scale);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("smoothness").location, smoothness);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("seed").location, seed);
    }

}
