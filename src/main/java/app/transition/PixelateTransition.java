/*
 * Pixelate transition backed by a PixelateProgram; updateUniforms sends steps as an integer
 * uniform and horizontalHexagons as a float uniform.
 */
package app.transition;

import android.opengl.GLES20;
import app.filter.program.EffectProgram;
import app.filter.program.PixelateProgram;

public class PixelateTransition
        extends Transition {
    public int steps = 50;
    /**
     * Declared float although set from the integer literal 20, because it is sent with
     * glUniform1f.
     */
    public float horizontalHexagons = 20;

    @Override
    public void createEffect() {
        effect = new PixelateProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1i(program.effect.uniforms.get("steps").location, steps);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("horizontalHexagons").location, horizontalHexagons);
    }

    public PixelateTransition() {
        super("Pixelate", 34);
    }
}
