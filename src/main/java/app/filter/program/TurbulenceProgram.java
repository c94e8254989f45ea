/*
 * Supplies a new TurbulenceTransition as the effect field when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.TurbulenceTransition;

public class TurbulenceProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new TurbulenceTransition();
    }

}
