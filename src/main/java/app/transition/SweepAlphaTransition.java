/*
 * Supplies the sweep-alpha cross-fade's GL program and, on each uniform update, writes its one
 * tunable value, smoothness; its id 46 matches case 46 in TransitionFactory.
 */
package app.transition;

import android.opengl.GLES20;

import app.filter.program.EffectProgram;
import app.filter.program.SweepAlphaProgram;

public class SweepAlphaTransition extends Transition {

    /**
     * Sent as is on every updateUniforms call; nothing here clamps its range.
     */
    public float smoothness = 1f;

    public SweepAlphaTransition() {
        super("Sweap Alpha", 46);
    }

    @Override
    public void createEffect() {
        effect = new SweepAlphaProgram();
    }

    @Override
    public void updateUniforms() {
        // Requires a SweepAlphaProgram with a SweepAlphaTransition effect. Binding first lets glUniform1f write
        // into it.
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("smoothness").location, smoothness);
    }

}
