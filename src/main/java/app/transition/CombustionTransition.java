/*
 * Configures a combustion transition: createEffect stores a new CombustionProgram in the inherited
 * effect, and updateUniforms binds it and sends the three color fields together as the "color"
 * vec3.
 */
package app.transition;

import android.opengl.GLES20;

import app.filter.program.EffectProgram;
import app.filter.program.CombustionProgram;

public class CombustionTransition extends Transition {

    public float colorR = 0.9f;
    public float colorG = 0.4f;
    public float colorB = 0.2f;

    public CombustionTransition() {
        super("Combustion", 6);
    }

    @Override
    public boolean isEnabled() {
        // Any channel outside 0..1, or NaN, makes this false; e.g. colorR = 1.2 disables the
        // transition.
        return colorR >= 0 && colorR <= 1 && colorG >= 0 && colorG <= 1 && colorB >= 0 && colorB <= 1;
    }

    @Override
    public void createEffect() {
        effect = new CombustionProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        program.effect.setFloat3("color", colorR, colorG, colorB);
    }

}
