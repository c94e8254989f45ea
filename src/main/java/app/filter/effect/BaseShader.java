/*
 * Builds one shader stage from asset sources and drives its uniforms by name. Calls go in order:
 * loadShaders compiles the stage, subclasses put names into uniforms, locateUniforms fills in
 * their locations once the program is linked, and the setters then upload values while that
 * program is in use. The setters look the name up in the map, so a name that was never put there
 * makes them throw a NullPointerException.
 */
package app.filter.effect;

import android.opengl.GLES20;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import app.slideshow.core.MAudioDataHolder;

/**
 * One compiled shader stage (shaderId) and the uniforms of its program by name. Sources are read
 * from the app's assets through the application context that UtilsApp keeps.
 */
public class BaseShader {
    public int shaderId;
    public Map<String, ShaderUniformSpec> uniforms = new HashMap<>();

    public static class ShaderUniformSpec {
        /**
         * Stays -1 until located; GL ignores uploads to -1.
         */
        public int location = -1;

        /**
         * The flag is not stored.
         */
        public ShaderUniformSpec(boolean required) {
        }
    }

    public void loadShader(String asset, int type) {
        loadShaders(new String[]{asset}, type);
    }

    /**
     * The sources are concatenated in the given order and compiled as one shader of this type.
     */
    public void loadShaders(String[] assets, int type) {
        StringBuilder source = new StringBuilder();
        for (String asset : assets) {
            try (InputStream in = MAudioDataHolder.Holder.instance.appContext.getAssets().open(asset)) {
                // The \A delimiter makes the whole stream a single token; the newline keeps each
                // following source on a line of its own.
                source.append(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).append('\n');
            } catch (IOException e) {
                throw new RuntimeException("Shader source missing: " + asset, e);
            }
        }
        shaderId = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shaderId, source.toString());
        GLES20.glCompileShader(shaderId);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shaderId, GLES20.GL_COMPILE_STATUS, status, 0);
        // A failed compile is only logged, under the last asset's name, and shaderId is kept as it
        // is.
        if (status[0] == 0) {
            Log.e("Load Shader", assets[assets.length - 1] + ": " + GLES20.glGetShaderInfoLog(shaderId));
        }
    }

    public void locateUniforms(int program) {
        for (Map.Entry<String, ShaderUniformSpec> entry : uniforms.entrySet()) {
            entry.getValue().location = GLES20.glGetUniformLocation(program, entry.getKey());
        }
    }

    public void setFloat2(String name, float x, float y) {
        GLES20.glUniform2f(uniforms.get(name).location, x, y);
    }

    public void setFloat3(String name, float x, float y, float z) {
        GLES20.glUniform3f(uniforms.get(name).location, x, y, z);
    }

    public void setFloat4(String name, float x, float y, float z, float w) {
        GLES20.glUniform4f(uniforms.get(name).location, x, y, z, w);
    }

    public void setIntVec2(String name, int x, int y) {
        GLES20.glUniform2i(uniforms.get(name).location, x, y);
    }
}
