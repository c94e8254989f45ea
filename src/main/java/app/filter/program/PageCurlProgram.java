/*
 * Supplies a new PageCurlTransition as the effect when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.PageCurlTransition;

public class PageCurlProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new PageCurlTransition();
    }

}
