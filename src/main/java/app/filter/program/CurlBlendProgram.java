/*
 * Supplies a new CurlBlendTransition as the effect field when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.CurlBlendTransition;

public class CurlBlendProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new CurlBlendTransition();
    }

}
