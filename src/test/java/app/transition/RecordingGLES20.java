/*
 * Replaces android.opengl.GLES20 under Robolectric. Shader and program ids come from one rising
 * counter, and compile and link queries always report 1. glGetUniformLocation parses the program's
 * attached shader sources, and each uniform write goes through write(), which checks location,
 * program and type. All state is static and shared by the test class, so reset() must run between
 * cases, and tests read errors, written, declared and draws afterwards.
 */
package app.transition;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * GLES20 for tests: keeps each shader's source, answers a uniform's location only when a shader of
 * the program declares it, and records as errors every write to an undeclared uniform, with a
 * type other than the declared one, or while another program is in use.
 */
@Implements(GLES20.class)
public class RecordingGLES20 {
    /**
     * Group 1 is the type and group 2 is the name. An optional precision qualifier is allowed.
     * Only a single plain name ending in ';' matches, so an array or a comma list is not seen.
     */
    static final Pattern UNIFORM = Pattern.compile("uniform\\s+(?:(?:lowp|mediump|highp)\\s+)?(\\w+)\\s+(\\w+)\\s*;");
    static Map<Integer, String> sources = new HashMap<>();
    static Map<Integer, List<Integer>> attached = new HashMap<>();
    /**
     * The list index is the location handed out. Each successful lookup appends a new entry, so
     * asking twice for one name gives two locations.
     */
    static List<String[]> locations = new ArrayList<>(); // index: location; {program, name, type}
    /**
     * Names are added only as far as each scan reads. The scan stops at the match, so uniforms
     * after it are added only by a later lookup that scans past them.
     */
    static Set<String> declared = new HashSet<>();
    static Set<String> written = new HashSet<>();
    static List<String> errors = new ArrayList<>();
    static int nextId, currentProgram, draws;

    static void reset() {
        sources.clear(); attached.clear(); locations.clear(); declared.clear(); written.clear(); errors.clear();
        // nextId is left as is, so ids keep rising across resets.
        currentProgram = draws = 0;
    }

    @Implementation protected static int glCreateShader(int type) { return ++nextId; }
    @Implementation protected static void glShaderSource(int shader, String source) { sources.put(shader, source); }
    /**
     * 1 is GL_TRUE, so every compile-status query and every other query through this call reports
     * success.
     */
    @Implementation protected static void glGetShaderiv(int shader, int pname, int[] params, int offset) { params[offset] = 1; }
    @Implementation protected static int glCreateProgram() { attached.put(++nextId, new ArrayList<>()); return nextId; }
    @Implementation protected static void glAttachShader(int program, int shader) { attached.get(program).add(shader); }
    @Implementation protected static void glGetProgramiv(int program, int pname, int[] params, int offset) { params[offset] = 1; }
    @Implementation protected static void glUseProgram(int program) { currentProgram = program; }
    @Implementation protected static void glDrawArrays(int mode, int first, int count) {
        // Only 4-vertex triangle strips, one quad each, are counted.
        if (mode == GLES20.GL_TRIANGLE_STRIP && count == 4) draws++;
    }

    @Implementation protected static int glGetUniformLocation(int program, String name) {
        for (int shader : attached.get(program)) {
            Matcher m = UNIFORM.matcher(sources.get(shader));
            while (m.find()) {
                declared.add(m.group(2));
                if (m.group(2).equals(name)) {
                    locations.add(new String[]{String.valueOf(program), name, m.group(1)});
                    return locations.size() - 1;
                }
            }
        }
        // No attached shader declares the name, so it is recorded and GL's −1 for an absent
        // uniform is returned.
        errors.add("not declared: " + name);
        return -1;
    }

    static void write(int location, String... types) {
        // A negative location is recorded as an error and nothing else is checked.
        if (location < 0) { errors.add("write to location " + location); return; }
        String[] uniform = locations.get(location);
        // The uniform's program id was stored as a string at lookup, so it is compared as a string
        // with the one in use.
        if (!uniform[0].equals(String.valueOf(currentProgram))) errors.add(uniform[1] + " written while another program is in use");
        // The write is an error unless the declared type is one of those accepted. The message
        // names the first accepted type.
        if (!List.of(types).contains(uniform[2])) errors.add(uniform[1] + " is " + uniform[2] + ", written as " + types[0]);
        written.add(uniform[1]);
    }

    @Implementation protected static void glUniform1f(int location, float x) { write(location, "float"); }
    @Implementation protected static void glUniform2f(int location, float x, float y) { write(location, "vec2"); }
    @Implementation protected static void glUniform3f(int location, float x, float y, float z) { write(location, "vec3"); }
    @Implementation protected static void glUniform4f(int location, float x, float y, float z, float w) { write(location, "vec4"); }
    /**
     * All three types are set through glUniform1i in GL, so all three are accepted here.
     */
    @Implementation protected static void glUniform1i(int location, int x) { write(location, "int", "bool", "sampler2D"); }
    @Implementation protected static void glUniform2i(int location, int x, int y) { write(location, "ivec2"); }
    @Implementation protected static void glUniformMatrix4fv(int location, int count, boolean transpose, float[] value, int offset) { write(location, "mat4"); }
}
