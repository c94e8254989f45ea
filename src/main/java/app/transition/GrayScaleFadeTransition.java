package app.transition;

import android.opengl.GLES20;

import app.filter.program.EffectProgram;
import app.filter.program.FadeGrayScaleProgram;

public class GrayScaleFadeTransition extends Transition {

    public float intensity = 0.3f;

    public GrayScaleFadeTransition() {
        super("GrayScale Fade", 28);
    }

    @Override
    public void createEffect() {
        effect = new FadeGrayScaleProgram();
    }

    @Override
    public void updateUniforms() {
        // Assumes createEffect produced a FadeGrayScaleProgram whose shader is a FadeGrayScaleTransition. It
        // is bound so glUniform1f reaches it.
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("intensity").location, intensity);
    }

}
