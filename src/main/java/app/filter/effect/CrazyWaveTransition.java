package app.filter.effect;

import android.opengl.GLES20;

import app.filter.effect.BaseShader.ShaderUniformSpec;

public class CrazyWaveTransition extends BaseTransition {
    public CrazyWaveTransition() {
        super();
        loadShaders(new String[]{"transitions/main_frag_shader.glsl",
                "transitions/crazy_wave.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override
    public void registerUniforms(int program) {
        super.registerUniforms(program);

        // These three parameters are put after the base uniforms, so locateUniforms(program) runs only
        // once all of them are in the map.
        uniforms.put("amplitude", new ShaderUniformSpec(true));
        uniforms.put("waves", new ShaderUniformSpec(true));
        uniforms.put("colorSeparation", new ShaderUniformSpec(true));


        locateUniforms(program);
    }
}
