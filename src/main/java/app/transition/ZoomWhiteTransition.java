/*
 * Configures a zoom-white transition: updateUniforms binds the ZoomWhiteProgram from createEffect
 * and writes rotation and scale as float uniforms.
 */
package app.transition;

import android.opengl.GLES20;

import app.filter.program.EffectProgram;
import app.filter.program.ZoomWhiteProgram;

public class ZoomWhiteTransition extends Transition {

    public float rotation = 6f;
    public float scale = 1.2f;

    public ZoomWhiteTransition() {
        super("Zoom White", 25);
    }

    @Override
    public void createEffect() {
        effect = new ZoomWhiteProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        // Bound before each of the two writes, since glUniform1f acts only on the current program.
        GLES20.glUniform1f(program.effect.uniforms.get("rotation").location, rotation);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("scale").location, scale);
    }

}
