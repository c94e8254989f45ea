/*
 * Water wavelet transition backed by a WaterWaveletProgram; it sends amplitude and speed uniforms
 * just as the ripple transition does, with both defaulting to 30.
 */
package app.transition;

import android.opengl.GLES20;
import app.filter.program.EffectProgram;
import app.filter.program.WaterWaveletProgram;

public class WaterWavelets
        extends Transition {
    public float amplitude = 30.0f;
    public float speed = 30.0f;

    @Override
    public void createEffect() {
        effect = new WaterWaveletProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        // Each glUniform1f writes to the program bound just before it, so both glUseProgram calls
        // keep the two values on this effect.
        GLES20.glUniform1f(program.effect.uniforms.get("amplitude").location, amplitude);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("speed").location, speed);
    }

    public WaterWavelets() {
        super("Water Wavelet", 57);
    }
}
