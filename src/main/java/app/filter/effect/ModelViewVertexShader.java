package app.filter.effect;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * The shader for model view
 */
public class ModelViewVertexShader extends BaseShader {
    public int modelMatrixHandle, positionHandle, projectionMatrixHandle, viewMatrixHandle, texCoordHandle;

    public ModelViewVertexShader() {
        String shaderFileUri = "ModelViewVertexShader.glsl";

        loadShader(shaderFileUri, GLES20.GL_VERTEX_SHADER);
    }

    /**
     * Binds tightly packed, non-normalized 2-float texture coordinates; for example, 4 vertices
     * need 8 floats.
     */
    public void bindTexCoords(FloatBuffer positionBuffer) {
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        // Rewind so the attribute reads from the buffer's start, whatever was read before.
        positionBuffer.position(0);
        int size = 2, type = GLES20.GL_FLOAT, normalized = 0, stride = 0;
        GLES20.glVertexAttribPointer(texCoordHandle, size, type, normalized != 0, stride,  positionBuffer);
    }
}
