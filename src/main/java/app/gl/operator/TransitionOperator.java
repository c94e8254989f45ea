package app.gl.operator;

import app.transition.Transition;

/**
 * Draws one frame of a transition: from fromTextureId into toTextureId at transition.progress. The
 * transition's GL program is built on the first execute, on the GL thread.
 */
public class TransitionOperator extends AbstractOperator {
    public final Transition transition;
    public int fromTextureId, toTextureId;
    public float ratio = 1f, ratio2 = 1f;

    public TransitionOperator(Transition transition) {
        this.transition = transition;
    }

    @Override
    public void execute() {
        if (transition.effect == null) {
            transition.createEffect();
        }
        transition.effect.draw(fromTextureId, toTextureId, ratio, ratio2, transition);
    }
}
