/*
 * 3D magic transition backed by a MagicProgram with a zoom factor and a corner radius, written as
 * the zoom and corner_radius float uniforms on every updateUniforms call.
 */
package app.transition;

import android.opengl.GLES20;
import app.filter.program.EffectProgram;
import app.filter.program.MagicProgram;

public class Magic3DTransition
        extends Transition {
    public float zoom = 0.88f;
    /**
     * The field is camel case but the shader uniform it feeds is corner_radius.
     */
    public float cornerRadius = 0.22f;

    @Override
    public void createEffect() {
        effect = new MagicProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("zoom").location, zoom);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("corner_radius").location, cornerRadius);
    }

    public Magic3DTransition() {
        super("3D Magic", 53);
    }
}
