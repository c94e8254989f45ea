/*
 * 3D cube transition backed by a CubeProgram with four float settings that updateUniforms copies
 * into the shader; the uniform fed by perspective is named persp, while the other three share
 * their field names. The program is rebound before each write because glUniform calls apply to the
 * program currently in use.
 */
package app.transition;

import android.opengl.GLES20;
import app.filter.program.EffectProgram;
import app.filter.program.CubeProgram;

public class Cube3DTransition
        extends Transition {
    public float perspective = 0.7f;
    public float unzoom = 0.3f;
    public float reflection = 0.4f;
    public float floating = 3.0f;

    @Override
    public void createEffect() {
        effect = new CubeProgram();
    }

    @Override
    public void updateUniforms() {
        EffectProgram program = effect;
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("persp").location, perspective);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("unzoom").location, unzoom);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("reflection").location, reflection);
        GLES20.glUseProgram(program.programId);
        GLES20.glUniform1f(program.effect.uniforms.get("floating").location, floating);
    }

    public Cube3DTransition() {
        super("3D Cube", 18);
    }
}
