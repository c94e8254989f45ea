/*
 * Sets the inherited effect field to a new WaterWaveletTransition whenever createEffect runs.
 */
package app.filter.program;

import app.filter.effect.WaterWaveletTransition;

public class WaterWaveletProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new WaterWaveletTransition();
    }

}
