/*
 * Tile flip transition backed by a TileFlipProgram with six settings that updateUniforms writes in
 * order: size as an integer pair, then pause, dividerWidth, a black bgcolor carrying bgAlpha, and
 * randomness. Each write is preceded by binding the program, since glUniform calls affect only the
 * program in use.
 */
package app.transition;

import android.opengl.GLES20;
import app.filter.program.EffectProgram;
import app.filter.program.TileFlipProgram;

public class TileFlipTransition
        extends Transition {

    /**
     * sizeX and sizeY are sent together through setIntVec2; both start at 4.
     */
    public int sizeX;
    public int sizeY;
    public float pause;
    public float dividerWidth;
    /**
     * Only the alpha of bgcolor is tunable; its colour channels are always 0.
     */
    public float bgAlpha;
    public float randomness;

    public TileFlipTransition() {
        super("Tile Flip", 32);
        sizeX = 4;
        sizeY = 4;
        pause = 0.1f;
        dividerWidth = 0.05f;
        bgAlpha = 1.0f;
        randomness = 0.1f;
    }

    @Override
    public void createEffect() {
        effect = new TileFlipProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        program.effect.setIntVec2("size", sizeX, sizeY);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("pause").location, pause);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("dividerWidth").location, dividerWidth);
        GLES20.glUseProgram(program.programId);
        program.effect.setFloat4("bgcolor", 0.0f, 0.0f, 0.0f, bgAlpha);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("randomness").location, randomness);
    }
}
