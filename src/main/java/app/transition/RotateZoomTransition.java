/*
 * Configures a rotate-zoom transition: updateUniforms sends the center as a vec2, rotations and
 * scale as floats, and the background RGBA as a vec4 to the RotateZoomProgram created by
 * createEffect.
 */
package app.transition;

import android.opengl.GLES20;

import app.filter.program.EffectProgram;
import app.filter.program.RotateZoomProgram;

public class RotateZoomTransition extends Transition {

    public float centerX = 0.5f;
    public float centerY = 0.5f;
    public float rotations = 1f;
    public float scale = 8f;
    /**
     * Four components of one color, sent together as the "backColor" vec4; the default is an
     * opaque dark grey (0.15, 0.15, 0.15, 1).
     */
    public float backColorR = 0.15f, backColorG = 0.15f, backColorB = 0.15f, backColorA = 1f;

    public RotateZoomTransition() {
        super("Rotate Zoom", 49);
    }

    @Override
    public void createEffect() {
        effect = new RotateZoomProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        program.effect.setFloat2("center", centerX, centerY);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("rotations").location, rotations);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("scale").location, scale);
        GLES20.glUseProgram(program.programId);
        program.effect.setFloat4("backColor", backColorR, backColorG, backColorB, backColorA);
    }

}
