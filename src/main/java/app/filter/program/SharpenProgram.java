package app.filter.program;

import app.filter.effect.TextureWrapTransition;

/**
 * Supplies a TextureWrapTransition as the effect, linked by EffectProgram's constructor.
 */
public class SharpenProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new TextureWrapTransition();
    }

}
