/*
 * Transition program whose fragment effect is a KaleidoscopeTransition instance.
 */
package app.filter.program;

import app.filter.effect.KaleidoscopeTransition;

public class KaleidoscopeProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new KaleidoscopeTransition();
    }

}
