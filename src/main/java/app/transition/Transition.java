/*
 * Abstract base for every transition: it holds the display name, the integer type code, a progress
 * value starting at 0 and a Marker settings field, and leaves subclasses to create the
 * EffectProgram and push its uniforms. createEffect must run before updateUniforms, since effect
 * starts null; isEnabled returns true unless overridden.
 */
package app.transition;

import android.util.Log;
import app.filter.program.EffectProgram;
import app.gl.render.Marker;

public abstract class Transition {
    public final int type;
    public final String name;
    public EffectProgram effect;
    public float progress = 0.0f;
    public Marker settings;

    public Transition(String name, int type) {
        this.name = name;
        this.type = type;
        Log.d("NameTrans", "AbstractTransition mName: " + name + " type: " + type);
    }

    public abstract void createEffect();

    public boolean isEnabled() {
        return true;
    }

    public void updateUniforms() {
    }

    public String toString() {
        return "AbstractTransition{mName='" + this.name + '\'' + ", mType=" + this.type + '}';
    }
}
