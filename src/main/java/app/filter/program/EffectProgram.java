package app.filter.program;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

import app.filter.effect.BaseTransition;
import app.filter.effect.MainVertexShader;

/**
 * Full-screen quad program pairing a MainVertexShader with the effect chosen by the subclass.
 */
public abstract class EffectProgram extends ShaderProgram
{

    public MainVertexShader attributes;
    public BaseTransition effect;

    public FloatBuffer texCoordBuffer;
    public FloatBuffer vertexBuffer;

    public EffectProgram()
    {
        attributes = new MainVertexShader();

        // Runs inside this constructor, before subclass field initializers, and must set effect
        // before effect.shaderId is read below.
        createEffect();

        linkProgram(attributes.shaderId, effect.shaderId);

        // Locations are looked up only after linking; an attribute the linker dropped gives -1.
        attributes.positionHandle = GLES20.glGetAttribLocation(programId, "a_Position");
        attributes.texCoordHandle = GLES20.glGetAttribLocation(programId, "a_TextureCoordinates");
        effect.registerUniforms(programId);

        // Texture v is 1 at the top of the quad and 0 at the bottom, matching vertexBuffer's strip
        // order.
        texCoordBuffer = createFloatBuffer(new float[]
        {
            0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 0.0f
        });

        // Strip order top-left, bottom-left, top-right, bottom-right in clip space, so four
        // vertices cover the whole viewport.
        vertexBuffer = createFloatBuffer(new float[]
        {
            -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f, -1.0f
        });
    }

    /**
     * Must assign effect. It is called from the superclass constructor, so subclass fields are not
     * yet initialized.
     */
    public abstract void createEffect();

}
