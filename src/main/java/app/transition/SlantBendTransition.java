package app.transition;

import app.filter.program.EffectProgram;
import app.filter.program.SlantBendProgram;

public class SlantBendTransition extends Transition {

    public float directionX = -1f, directionY = 1f;

    public SlantBendTransition() {
        super("Slant Bend", 20);
    }

    @Override
    public void createEffect() {
        effect = new SlantBendProgram();
    }

    @Override
    public void updateUniforms() {
        // Unlike the other transitions, no glUseProgram is issued here, so setFloat2 runs with
        // whatever binding is current.
        EffectProgram program = effect;
        program.effect.setFloat2("direction", directionX, directionY);
    }

}
