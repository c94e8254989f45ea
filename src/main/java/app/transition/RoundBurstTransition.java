/*
 * Configures a round-burst transition: updateUniforms writes the center as the "center" vec2, then
 * threshold and fadeEdge as floats, into the RoundBurstProgram that createEffect stored.
 */
package app.transition;

import android.opengl.GLES20;

import app.filter.program.EffectProgram;
import app.filter.program.RoundBurstProgram;

public class RoundBurstTransition extends Transition {

    /**
     * The defaults put the center at (0.5, 0.5); both coordinates are sent together through
     * setFloat2.
     */
    public float centerX = 0.5f;
    public float centerY = 0.5f;
    public float threshold = 3.0f;
    public float fadeEdge = 0.1f;

    public RoundBurstTransition() {
        super("Round Burst", 15);
    }

    @Override
    public void createEffect() {
        effect = new RoundBurstProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        // The program is made current before the first write, since uniform calls act on the bound
        // program.
        GLES20.glUseProgram(program.programId);
        program.effect.setFloat2("center", centerX, centerY);
        // Rebound after setFloat2 so the following glUniform1f calls still reach this program.
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("threshold").location, threshold);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("fadeEdge").location, fadeEdge);
    }

}
