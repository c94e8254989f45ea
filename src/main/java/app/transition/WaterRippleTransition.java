/*
 * Water ripple transition backed by a RippleProgram; updateUniforms writes amplitude and speed as
 * float uniforms of the same names, rebinding the program before each.
 */
package app.transition;

import android.opengl.GLES20;
import app.filter.program.EffectProgram;
import app.filter.program.RippleProgram;

public class WaterRippleTransition
        extends Transition {
    public float amplitude;
    public float speed;

    @Override
    public void createEffect() {
        effect = new RippleProgram();
    }

    @Override
    public void updateUniforms() {
        // effect must have been set by createEffect first; otherwise reading programId throws a
        // NullPointerException.
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("amplitude").location, amplitude);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("speed").location, speed);
    }

    public WaterRippleTransition() {
        super("Water Ripple", 48);
        amplitude = 100.0f;
        speed = 50.0f;
    }
}
