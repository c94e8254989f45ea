/*
 * Draws one texture as a quad into a chosen viewport rectangle, with an optional vertical flip,
 * scaling and translation. The constructor links the model-view vertex shader with the base
 * fragment shader and caches every attribute and uniform location. draw rebuilds the three
 * matrices from identity on each call and uploads them. It then binds the texture to unit 0 and
 * renders a four-vertex triangle strip.
 */
package app.filter.program;

import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.FloatBuffer;

import app.filter.effect.BaseFragmentShader;
import app.filter.effect.ModelViewVertexShader;

public class TextureDrawProgram extends ShaderProgram
{

    /**
     * Created by the field initializer, so its shaderId exists before the constructor links it.
     */
    public ModelViewVertexShader attributes = new ModelViewVertexShader();
    public BaseFragmentShader textureUniforms;

    public FloatBuffer vertexBuffer;
    public FloatBuffer flippedTexCoordBuffer;
    public FloatBuffer texCoordBuffer;

    public float[] modelMatrix;
    public float[] viewMatrix;
    public float[] projectionMatrix;

    public TextureDrawProgram()
    {
        textureUniforms = new BaseFragmentShader();

        linkProgram(attributes.shaderId, textureUniforms.shaderId);

        attributes.positionHandle = GLES20.glGetAttribLocation(programId, "a_Position");
        attributes.texCoordHandle = GLES20.glGetAttribLocation(programId, "a_TextureCoordinates");
        attributes.modelMatrixHandle = GLES20.glGetUniformLocation(programId, "u_ModelMatrix");
        attributes.viewMatrixHandle = GLES20.glGetUniformLocation(programId, "u_ViewMatrix");
        attributes.projectionMatrixHandle = GLES20.glGetUniformLocation(programId, "u_ProjectionMatrix");
        textureUniforms.inputTextureHandle = GLES20.glGetUniformLocation(programId, "u_InputTexture");

        vertexBuffer = createFloatBuffer(new float[]
        {
            -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f, -1.0f
        });

        // Holds the same corners as texCoordBuffer with v swapped: (-1,1) now samples (0,0). The
        // image is therefore mirrored top to bottom.
        flippedTexCoordBuffer = createFloatBuffer(new float[]
        {
            0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f
        });

        texCoordBuffer = createFloatBuffer(new float[]
        {
            0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 0.0f
        });

        // Scratch matrices that every draw call overwrites, so their contents between calls carry
        // no meaning.
        modelMatrix = new float[16];
        viewMatrix = new float[16];
        projectionMatrix = new float[16];
    }

    /**
     * viewX through viewHeight set the GL viewport in pixels. modelScale and viewScale scale x and
     * y of the model matrix, while transX and transY translate the view matrix.
     */
    public void draw(int mainTexId, int viewX, int viewY, int viewWidth, int viewHeight, boolean flipTexture, float modelScale, float viewScale, float transX, float transY)
    {
        GLES20.glUseProgram(programId);

        GLES20.glViewport(viewX, viewY, viewWidth, viewHeight);

        // Resetting to identity on every call keeps scale and translation from compounding across
        // frames. The projection matrix is never changed after this reset.
        Matrix.setIdentityM(modelMatrix, 0);
        Matrix.setIdentityM(viewMatrix, 0);
        Matrix.setIdentityM(projectionMatrix, 0);

        // Example: modelScale 0.5 and viewScale 2 give a model matrix with diagonal 0.5, 2, 1, 1.
        Matrix.scaleM(modelMatrix, 0, modelScale, viewScale, 1.0f);
        // On an identity matrix, translateM places transX and transY in the last column, at array
        // entries 12 and 13.
        Matrix.translateM(viewMatrix, 0, transX, transY, 0.0f);

        // Only 4x4 matrices are uploaded
        if (modelMatrix != null && modelMatrix.length == 16) {
            GLES20.glUniformMatrix4fv(attributes.modelMatrixHandle, 1, false, modelMatrix, 0);
        }
        // All three arrays are allocated at length 16 in the constructor, so each check passes
        // unless a caller replaces the array.
        if (viewMatrix != null && viewMatrix.length == 16) {
            GLES20.glUniformMatrix4fv(attributes.viewMatrixHandle, 1, false, viewMatrix, 0);
        }
        if (projectionMatrix != null && projectionMatrix.length == 16) {
            GLES20.glUniformMatrix4fv(attributes.projectionMatrixHandle, 1, false, projectionMatrix, 0);
        }

        GLES20.glEnableVertexAttribArray(attributes.positionHandle);
        vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(attributes.positionHandle, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);

        FloatBuffer coordBuffer;
        if (flipTexture) {
            coordBuffer = this.flippedTexCoordBuffer;
        } else {
            coordBuffer = this.texCoordBuffer;
        }
        // The choice of coordinate buffer is the only thing flipTexture affects.
        attributes.bindTexCoords(coordBuffer);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mainTexId);
        // The sampler is set to 0 to match unit GL_TEXTURE0, made active above.
        GLES20.glUniform1i(textureUniforms.inputTextureHandle, 0);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        GLES20.glDisableVertexAttribArray(attributes.positionHandle);
        // Disables both arrays so that neither stays enabled with a pointer into these buffers
        // when the next program draws.
        GLES20.glDisableVertexAttribArray(attributes.texCoordHandle);
    }

}
