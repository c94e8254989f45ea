/*
 * Configures a simple-zoom transition: updateUniforms binds the SimpleZoomProgram from
 * createEffect and writes zoomQuickness as a float.
 */
package app.transition;

import android.opengl.GLES20;

import app.filter.program.EffectProgram;
import app.filter.program.SimpleZoomProgram;

public class SimpleZoomTransition extends Transition {

    public float zoomQuickness = 0.8f;

    public SimpleZoomTransition() {
        super("Simple Zoom", 50);
    }

    @Override
    public void createEffect() {
        effect = new SimpleZoomProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        // The Java field is camelCase, but the uniform is looked up by the snake_case name
        // "zoom_quickness".
        GLES20.glUniform1f(program.effect.uniforms.get("zoom_quickness").location, zoomQuickness);
    }

}
