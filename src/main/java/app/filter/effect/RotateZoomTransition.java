package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

public class RotateZoomTransition extends BaseTransition {

    public RotateZoomTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/rotate_zoom.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        // These four names join the base set before locateUniforms(program), which stays the last call in
        // this method.
        uniforms.put("center", new ShaderUniformSpec(true));
        uniforms.put("rotations", new ShaderUniformSpec(true));
        uniforms.put("scale", new ShaderUniformSpec(true));
        uniforms.put("backColor", new ShaderUniformSpec(true));

        locateUniforms(program);
    }

}
