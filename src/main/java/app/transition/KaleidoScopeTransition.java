/*
 * Configures a kaleidoscope transition whose speed, angle and power floats are written to
 * same-named uniforms of the KaleidoscopeProgram made by createEffect.
 */
package app.transition;

import android.opengl.GLES20;

import app.filter.program.EffectProgram;
import app.filter.program.KaleidoscopeProgram;

public class KaleidoScopeTransition extends Transition {

    public float speed = 1f;
    public float angle = 1f;
    public float power = 1f;

    public KaleidoScopeTransition() {
        super("KaleidoScope", 35);
    }

    @Override
    public void createEffect() {
        effect = new KaleidoscopeProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        // No glUseProgram is issued here, so these writes reach effect's program only if the
        // caller has already made it current.
        GLES20.glUniform1f(program.effect.uniforms.get("angle").location, angle);
        GLES20.glUniform1f(program.effect.uniforms.get("power").location, power);
        GLES20.glUniform1f(program.effect.uniforms.get("speed").location, speed);
    }

}
