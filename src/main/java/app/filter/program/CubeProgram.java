/*
 * Supplies a new CubeTransition as the effect when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.CubeTransition;

public class CubeProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new CubeTransition();
    }

}
