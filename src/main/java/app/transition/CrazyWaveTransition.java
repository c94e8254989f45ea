/*
 * Configures a crazy-wave transition whose three float fields are written to same-named shader
 * uniforms each time updateUniforms runs; createEffect must have set effect first, since
 * updateUniforms reads it.
 */
package app.transition;

import android.opengl.GLES20;

import app.filter.program.EffectProgram;
import app.filter.program.CrazyWaveProgram;

public class CrazyWaveTransition extends Transition {

    public float waves = 30f;
    public float colorSeparation = 0.3f;
    public float amplitude = 1f;

    public CrazyWaveTransition() {
        super("Crazy Wave", 7);
    }

    @Override
    public void createEffect() {
        effect = new CrazyWaveProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        // glUniform1f writes only to the program currently in use, so this program is bound before
        // each of the three writes.
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("amplitude").location, amplitude);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("waves").location, waves);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("colorSeparation").location, colorSeparation);
    }

}
