/*
 * Base for transition programs that blend two textures on a quad filling the viewport. The
 * constructor builds the shared vertex shader and lets the subclass supply the fragment effect
 * through createEffect. It then links both into one program, looks up attribute and uniform
 * locations, and fills the quad buffers once. draw reuses all of this on every frame.
 */
package app.filter.program;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

import app.filter.effect.BaseTransition;
import app.filter.effect.MainVertexShader;
import app.transition.Transition;

public abstract class EffectProgram extends ShaderProgram
{

    public MainVertexShader attributes;
    public BaseTransition effect;

    public FloatBuffer texCoordBuffer;
    public FloatBuffer vertexBuffer;

    public EffectProgram()
    {
        attributes = new MainVertexShader();

        // This must run before linking, because the next call reads effect.shaderId. A subclass
        // that leaves effect null fails there with a NullPointerException.
        createEffect();

        linkProgram(attributes.shaderId, effect.shaderId);

        attributes.positionHandle = GLES20.glGetAttribLocation(programId, "a_Position");
        attributes.texCoordHandle = GLES20.glGetAttribLocation(programId, "a_TextureCoordinates");
        // Uniform locations can only be queried from a linked program. draw later reads them back
        // by name from effect.uniforms.
        effect.registerUniforms(programId);

        // Pairs with vertexBuffer entry by entry: corner (-1,1) gets (0,1) and corner (-1,-1) gets
        // (0,0). The image therefore keeps GL's bottom-up v axis.
        texCoordBuffer = createFloatBuffer(new float[]
        {
            0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 0.0f
        });

        // The corners come in top-left, bottom-left, top-right, bottom-right order.
        // GL_TRIANGLE_STRIP turns them into two triangles covering clip space from -1 to 1.
        vertexBuffer = createFloatBuffer(new float[]
        {
            -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f, -1.0f
        });
    }

    public abstract void createEffect();

    /**
     * Draws one frame of transition over the current viewport: fromTextureId on unit 0 blends into
     * toTextureId on unit 1 by transition.progress (0 to 1). ratio is the viewport's width over
     * its height, ratio2 the images' width over their height.
     */
    public void draw(int fromTextureId, int toTextureId, float ratio, float ratio2, Transition transition)
    {
        GLES20.glUseProgram(programId);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, fromTextureId);
        GLES20.glUniform1i(effect.uniforms.get("u_InputTexture").location, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, toTextureId);
        GLES20.glUniform1i(effect.uniforms.get("u_InputTexture2").location, 1);
        GLES20.glUniform1f(effect.uniforms.get("progress").location, transition.progress);
        GLES20.glUniform1f(effect.uniforms.get("ratio").location, ratio);
        GLES20.glUniform1f(effect.uniforms.get("ratio2").location, ratio2);
        // Runs while programId is the current program and after the shared uniforms are set. Any
        // glUniform calls it makes therefore apply to this program.
        transition.updateUniforms();

        GLES20.glEnableVertexAttribArray(attributes.positionHandle);
        // glVertexAttribPointer reads from the buffer's current position, so both buffers are
        // rewound before use.
        vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(attributes.positionHandle, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(attributes.texCoordHandle);
        texCoordBuffer.position(0);
        GLES20.glVertexAttribPointer(attributes.texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(attributes.positionHandle);
        GLES20.glDisableVertexAttribArray(attributes.texCoordHandle);
        // Leaves unit 0 active, so later glBindTexture calls elsewhere do not replace the
        // to-texture bound on unit 1.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    }

}
