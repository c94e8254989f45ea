/*
 * Simple-blend transition with no settings; createEffect just stores a new SimpleBlendProgram in
 * the inherited effect field.
 */
package app.transition;

import app.filter.program.SimpleBlendProgram;

public class SimpleBlendTransition extends Transition {

    public SimpleBlendTransition() {
        super("Simple Blend", 26);
    }

    @Override
    public void createEffect() {
        effect = new SimpleBlendProgram();
    }

}
