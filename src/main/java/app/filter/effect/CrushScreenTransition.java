package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

public class CrushScreenTransition extends BaseTransition {

    public CrushScreenTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/crush_screen.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        // These five effect parameters are put after super.registerUniforms, so the base entries
        // already exist. Keep locateUniforms(program) after the last put.
        uniforms.put("bars", new ShaderUniformSpec(true));
        uniforms.put("amplitude",new ShaderUniformSpec(true));
        uniforms.put("noise",new ShaderUniformSpec(true));
        uniforms.put("frequency", new ShaderUniformSpec(true));
        uniforms.put("dripScale", new ShaderUniformSpec(true));

        locateUniforms(program);
    }
}
