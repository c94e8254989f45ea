/*
 * Supplies a new BlackFadeTransition as the effect field when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.BlackFadeTransition;

public class BlackFadeProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new BlackFadeTransition();
    }

}
