/*
 * Colour-splash transition backed by a ColorSplashProgram; its single setting, power, is written
 * as a float uniform each time updateUniforms runs.
 */
package app.transition;

import android.opengl.GLES20;
import app.filter.program.EffectProgram;
import app.filter.program.ColorSplashProgram;

public class ColorSplashTransition
        extends Transition {
    /**
     * Default 5.0; a change reaches the shader only on the next updateUniforms call.
     */
    public float power = 5.0f;

    @Override
    public void createEffect() {
        effect = new ColorSplashProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("power").location, power);
    }

    public ColorSplashTransition() {
        super("Color Splash", 13);
    }
}
