/*
 * Configures a star transition whose segments count is written as an integer uniform to the
 * StarProgram created by createEffect.
 */
package app.transition;

import android.opengl.GLES20;

import app.filter.program.EffectProgram;
import app.filter.program.StarProgram;

public class StarTransition extends Transition {

    public int segments = 5;

    public StarTransition() {
        super("Star", 44);
    }

    @Override
    public void createEffect() {
        effect = new StarProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        // glUniform1i is used because segments is an int; the default of 5 is sent unchanged.
        GLES20.glUniform1i(program.effect.uniforms.get("segments").location, segments);
    }

}
