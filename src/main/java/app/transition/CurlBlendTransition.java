/*
 * Curl-blend transition with no tunable fields; createEffect only stores a new CurlBlendProgram in
 * effect.
 */
package app.transition;

import app.filter.program.CurlBlendProgram;

public class CurlBlendTransition extends Transition {

    public CurlBlendTransition() {
        super("Curl Blend", 16);
    }

    @Override
    public void createEffect() {
        effect = new CurlBlendProgram();
    }

}
