/*
 * Base for transition shaders: it declares the uniforms that every transition shares, namely two
 * input textures, progress, ratio and ratio2.
 */
package app.filter.effect;

import app.filter.effect.BaseShader.ShaderUniformSpec;

public class BaseTransition  extends BaseShader {
    /**
     * Only fills the map; subclasses add their own entries and then call locateUniforms.
     */
    public void registerUniforms(int programId) {
        uniforms.put("u_InputTexture", new ShaderUniformSpec(true));
        uniforms.put("u_InputTexture2", new ShaderUniformSpec(true));
        uniforms.put("progress", new ShaderUniformSpec(true));
        uniforms.put("ratio", new ShaderUniformSpec(true));
        uniforms.put("ratio2", new ShaderUniformSpec(true));
    }
}
