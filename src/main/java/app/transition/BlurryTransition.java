/*
 * Blur transition backed by a BlurryProgram; updateUniforms pushes the float intensity and the
 * integer pass count, binding the program before each write because glUniform calls target the
 * program currently in use.
 */
package app.transition;

import android.opengl.GLES20;
import app.filter.program.EffectProgram;
import app.filter.program.BlurryProgram;

public class BlurryTransition
        extends Transition {
    public float intensity;
    /**
     * Sent with glUniform1i, so it must stay an integer count; 6 by default.
     */
    public int passes;

    @Override
    public void createEffect() {
        effect = new BlurryProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("intensity").location, intensity);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1i(program.effect.uniforms.get("passes").location, passes);
    }

    public BlurryTransition() {
        super("Blurry", 36);
        intensity = 0.1F;
        passes = 6;
    }
}
