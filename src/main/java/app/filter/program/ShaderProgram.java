/*
 * Holds the id of the linked GL program and gives subclasses two helpers. One wraps float arrays
 * in buffers GL can read; the other links compiled shaders into a program.
 */
package app.filter.program;

import android.opengl.GLES20;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public abstract class ShaderProgram
{
    public int programId;

    /**
     * GL reads the data outside the Java heap, so the buffer uses direct, native-order memory; 8
     * floats take 32 bytes. The position is reset to 0 so readers start at the first value.
     */
    public FloatBuffer createFloatBuffer(float[] array)
    {
        FloatBuffer buffer = ByteBuffer.allocateDirect(array.length * Float.BYTES)
            .order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(array).position(0);
        return buffer;
    }

    /**
     * Shaders are deleted only after a successful link; on failure the new program is deleted and
     * programId keeps its previous value (0 if never set).
     */
    public void linkProgram(int... shaderHandle)
    {
        int[] status = new int[1];
        int program = GLES20.glCreateProgram();
        for (int handle : shaderHandle) {
            GLES20.glAttachShader(program, handle);
        }
        GLES20.glLinkProgram(program);
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // GL_LINK_STATUS is GL_TRUE (1) after a successful link and GL_FALSE (0) otherwise.
        if (status[0] > 0) {
            for (int handle : shaderHandle) {
                GLES20.glDeleteShader(handle);
            }
            programId = program;
        } else {
            Log.e("Load Program", "Linking Failed");
            GLES20.glDeleteProgram(program);
        }
    }

}
