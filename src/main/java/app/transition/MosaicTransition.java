/*
 * Mosaic transition backed by a MosaicProgram; updateUniforms sends endX and endY as the integer
 * uniforms endx and endy.
 */
package app.transition;

import android.opengl.GLES20;
import app.filter.program.EffectProgram;
import app.filter.program.MosaicProgram;

public class MosaicTransition
        extends Transition {
    /**
     * Both are sent with glUniform1i, so they stay whole numbers; endY may be negative, as its
     * default of -1 shows.
     */
    public int endX = 2;
    public int endY = -1;

    @Override
    public void createEffect() {
        effect = new MosaicProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1i(program.effect.uniforms.get("endx").location, endX);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1i(program.effect.uniforms.get("endy").location, endY);
    }

    public MosaicTransition() {
        super("Mosaic", 39);
    }
}
