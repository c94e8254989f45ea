package app.filter.program;

import app.filter.effect.MapleLeafTransition;

/**
 * Supplies a MapleLeafTransition as the effect, linked by EffectProgram's constructor.
 */
public class MapleLeafProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new MapleLeafTransition();
    }

}
