/*
 * Transition shader made of main_frag_shader.glsl and mapple_leaf.glsl as fragment sources. It
 * adds no uniforms beyond the common set before calling locateUniforms.
 */
package app.filter.effect;

import android.opengl.GLES20;

public class MapleLeafTransition extends BaseTransition {
    public MapleLeafTransition() {
        String[] sources_uri = new String[]{"transitions/main_frag_shader.glsl", "transitions/mapple_leaf.glsl"};

        loadShaders(sources_uri, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int programId) {
        super.registerUniforms(programId);

        locateUniforms(programId);
    }
}
