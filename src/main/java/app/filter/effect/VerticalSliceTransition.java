/*
 * Transition shader made of main_frag_shader.glsl and vertical_slice.glsl as fragment sources,
 * keeping two of its uniform locations in public fields.
 */
package app.filter.effect;

import android.opengl.GLES20;

public class VerticalSliceTransition  extends BaseTransition {
    public int countHandle, smoothnessHandle;

    public VerticalSliceTransition() {
        // fs
        String[] sources_uri = new String[]{"transitions/main_frag_shader.glsl", "transitions/vertical_slice.glsl"};

        loadShaders(sources_uri, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int programId) {
        super.registerUniforms(programId);

        // These two bypass the map and are read straight from the linked program; GL returns -1
        // for a name that is not an active uniform.
        countHandle = GLES20.glGetUniformLocation(programId, "count");
        smoothnessHandle = GLES20.glGetUniformLocation(programId, "smoothness");

        locateUniforms(programId);
    }
}
