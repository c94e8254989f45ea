/*
 * Turbulence transition backed by a TurbulenceProgram with four float settings; frequencyX and
 * frequencyY go to the uniforms a and b, while amplitude and smoothness go to uniforms of their
 * own names.
 */
package app.transition;

import android.opengl.GLES20;
import app.filter.program.EffectProgram;
import app.filter.program.TurbulenceProgram;

public class TurbulenceTransition
        extends Transition {
    public float frequencyX;
    public float frequencyY;
    public float amplitude;
    public float smoothness;

    @Override
    public void createEffect() {
        effect = new TurbulenceProgram();
    }

    @Override
    public void updateUniforms() {
        // uniforms are set on the currently bound program
        EffectProgram program = effect;
        // Unlike the other transitions, this method never calls glUseProgram, so the caller must
        // make effect's programId current first or these values land in whichever program is
        // active.
        GLES20.glUniform1f(program.effect.uniforms.get("a").location, frequencyX);
        GLES20.glUniform1f(program.effect.uniforms.get("b").location, frequencyY);
        GLES20.glUniform1f(program.effect.uniforms.get("amplitude").location, amplitude);
        GLES20.glUniform1f(program.effect.uniforms.get("smoothness").location, smoothness);
    }

    public TurbulenceTransition() {
        super("Turbulance", 14);
        frequencyX = 4.0f;
        frequencyY = 1.0f;
        amplitude = 120.0f;
        smoothness = 0.1f;
    }
}
