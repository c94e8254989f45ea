/*
 * Configures a crush-screen transition with one int and four float parameters; updateUniforms
 * copies each into the same-named uniform of the program built by createEffect, so createEffect
 * must run first.
 */
package app.transition;

import android.opengl.GLES20;

import app.filter.program.EffectProgram;
import app.filter.program.CrushScreenProgram;

public class CrushScreenTransition extends Transition {

    /**
     * Sent with glUniform1i, so the shader's "bars" uniform receives an integer.
     */
    public int bars = 30;
    public float amplitude = 2.0f;
    public float noise = 0.1f;
    public float frequency = 0.5f;
    public float dripScale = 0.5f;

    public CrushScreenTransition() {
        super("Crush Screen", 22);
    }

    @Override
    public void createEffect() {
        effect = new CrushScreenProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        // Each write is preceded by binding this program, since glUniform calls target the current
        // program.
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1i(program.effect.uniforms.get("bars").location, bars);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("amplitude").location, amplitude);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("noise").location, noise);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("frequency").location, frequency);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("dripScale").location, dripScale);
    }

}
