/*
 * Bounce transition backed by a BounceProgram with three tunable shadow and bounce values that
 * updateUniforms copies into the shader each time it runs. The shadow colour is always black; only
 * its alpha comes from shadowAlpha, sent as the fourth component of shadow_colour.
 */
package app.transition;

import android.opengl.GLES20;
import android.util.Log;
import app.filter.program.EffectProgram;
import app.filter.program.BounceProgram;

public class BounceTransition
        extends Transition {
    public float shadowAlpha = 0.6f;
    public float shadowHeight = 0.075f;
    public float bounces = 3.0f;

    @Override
    public void createEffect() {
        effect = new BounceProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        program.effect.setFloat4("shadow_colour", 0.0f, 0.0f, 0.0f, shadowAlpha);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("shadow_height").location, shadowHeight);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("bounces").location, bounces);
    }

    public BounceTransition() {
        super("Bounce", 3);
        // Logs the simple class name with the literal type code 3 under the NameTrans tag, after
        // the base constructor has logged its own line.
        Log.d("NameTrans", "BounceTransition mName: " + BounceTransition.class.getSimpleName() + " TRANS_BOUNCE: " + 3);
    }
}
