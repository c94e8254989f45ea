/*
 * Checks, with GLES20 calls recorded by RecordingGLES20, that each transition listed in the app's
 * transition_list.json asset builds its program and draws, and that the still-image program draws
 * too. For each entry the factory builds a Transition from its id, the test checks id and name
 * against the list, creates the effect and draws one frame at progress 0.5. The recorder must then
 * hold no GL errors, exactly one draw call, and written uniforms equal to those the shader
 * declares. The recorder is shared static state, so it is cleared before each test and again
 * before each transition.
 */
package app.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import app.filter.program.TextureDrawProgram;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingGLES20.class)
public class TransitionProgramsTest {

    @Before
    public void setUp() {
        RecordingGLES20.reset();
    }

    /** Each transition of the editor's list builds its program from its GLSL and draws a frame. */
    @Test
    public void everyListedTransitionDrawsWithTheUniformsItsShaderDeclares() throws Exception {
        JSONArray list;
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("transition_list.json")) {
            list = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // The asset must hold exactly 61 entries, so adding or removing a transition means
        // changing this count.
        assertEquals(61, list.length());
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.getJSONObject(i);
            Transition transition = TransitionFactory.create(item.getInt("id"));
            assertEquals(item.getInt("id"), transition.type);
            assertEquals(item.getString("name"), transition.name);

            // Without this reset the draw count and uniforms of earlier transitions would pile up,
            // and the single-draw check would fail from the second one on.
            RecordingGLES20.reset();
            transition.createEffect();
            assertNotEquals(0, transition.effect.programId);
            transition.progress = 0.5f;
            transition.effect.draw(1, 2, 1.5f, 1.5f, transition);

            assertEquals(transition.name, Collections.emptyList(), RecordingGLES20.errors);
            // Equality fails both ways: a declared uniform that draw never sets, or one set that
            // the shader does not declare.
            assertEquals(transition.name, RecordingGLES20.declared, RecordingGLES20.written);
            assertEquals(transition.name, 1, RecordingGLES20.draws);
        }
        // Id 8 has no transition, so the factory must answer null for it.
        assertNull(TransitionFactory.create(8));
    }

    /** The still image between transitions: one texture with its model, view and projection. */
    @Test
    public void textureDrawProgramDrawsOneImage() {
        TextureDrawProgram program = new TextureDrawProgram();
        program.draw(1, 0, 0, 720, 1280, false, 1f, 1f, 0f, 0f);

        assertEquals(Collections.emptyList(), RecordingGLES20.errors);
        assertEquals(RecordingGLES20.declared, RecordingGLES20.written);
        assertEquals(1, RecordingGLES20.draws);
        assertTrue(RecordingGLES20.written.contains("u_InputTexture"));
    }
}
