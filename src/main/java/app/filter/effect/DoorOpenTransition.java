package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

/**
 * Opens like a door
 */

public class DoorOpenTransition extends BaseTransition {

    public DoorOpenTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/door_open.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        // These three parameters for door_open.glsl are put after the base set, so they are in
        // place before locateUniforms(program).
        uniforms.put("reflection", new ShaderUniformSpec(true));
        uniforms.put("perspective",new ShaderUniformSpec(true));
        uniforms.put("depth", new ShaderUniformSpec(true));

        locateUniforms(program);
    }
}
