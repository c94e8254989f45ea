package app.transition;

import app.filter.program.LevelsProgram;

public class CurlBlendTransition extends Transition {

    public CurlBlendTransition() {
        super("Curl Blend", 16);
    }

    @Override
    public void createEffect() {
        // There is no updateUniforms override here, so no uniforms are set.
        effect = new LevelsProgram();
    }

}
