/*
 * Supplies a new TextureWrapTransition as the effect field when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.TextureWrapTransition;

public class TextureWrapProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new TextureWrapTransition();
    }

}
