/*
 * Pixel-art transition backed by a PixelArtProgram; updateUniforms writes squaresMin as an integer
 * pair and step as an integer uniform.
 */
package app.transition;

import android.opengl.GLES20;
import app.filter.program.EffectProgram;
import app.filter.program.PixelArtProgram;

public class PixelArtTransition
        extends Transition {
    public int squaresMinX;
    public int step;

    @Override
    public void createEffect() {
        effect = new PixelArtProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        // the second component of squaresMin reuses the step value
        program.effect.setIntVec2("squaresMin", squaresMinX, step);
        GLES20.glUseProgram(program.programId);
        // Because step also fills the second squaresMin component, changing step alters both
        // uniforms: with the defaults the pair is 20 and 50 and step is 50.
        GLES20.glUniform1i(program.effect.uniforms.get("step").location, step);
    }

    public PixelArtTransition() {
        super("Pixel Art", 43);
        squaresMinX = 20;
        step = 50;
    }
}
