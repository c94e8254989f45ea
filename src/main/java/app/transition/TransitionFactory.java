/*
 * Turns a numeric transition id into a new Transition subclass through one switch. Each call
 * allocates a fresh object, so two calls with the same id return independent transitions with
 * their own uniform fields and, once createEffect runs, their own programs.
 */
package app.transition;

/**
 * Builds the transition whose type is id, the id of the editor's transition list
 * (assets/transition_list.json); null for an id no transition has. Its GL program is built later,
 * by createEffect() on the GL thread.
 */
public final class TransitionFactory {
    /**
     * updateUniforms in the shown subclasses reads effect, which only createEffect assigns, so a
     * returned object must go through createEffect before its first uniform update.
     */
    public static Transition create(int id) {
        // The ids are not contiguous: 8, 29, 37 and 42 have no case, and like any negative id or
        // one above 64 they reach default.
        switch (id) {
            case 0: return new VerticalSliceTransition();
            case 1: return new PageCurlTransition();
            // For the subclasses shown, the case number equals the id each passes to its super
            // constructor: SweepTransition 2, HueTransition 12, WipingDotsTransition 45,
            // SweepAlphaTransition 46; a new case keeps that match.
            case 2: return new SweepTransition();
            case 3: return new BounceTransition();
            case 4: return new HorizontalBowTransition();
            case 5: return new VerticalBowTransition();
            case 6: return new CombustionTransition();
            case 7: return new CrazyWaveTransition();
            case 9: return new OvalTransition();
            case 10: return new CircleTransition();
            case 11: return new OvalExpandTransition();
            // Cases 11 and 12 build different classes although HueTransition's constructor also
            // passes the name "Oval Expand"; within this switch only the id tells them apart.
            case 12: return new HueTransition();
            case 13: return new ColorSplashTransition();
            case 14: return new TurbulenceTransition();
            case 15: return new RoundBurstTransition();
            case 16: return new CurlBlendTransition();
            case 17: return new ZoomDistortTransition();
            case 18: return new Cube3DTransition();
            case 19: return new ReelTransition();
            case 20: return new SlantBendTransition();
            case 21: return new InclineEraseTransition();
            case 22: return new CrushScreenTransition();
            case 23: return new DoorOpenTransition();
            case 24: return new WaveTransition();
            case 25: return new ZoomWhiteTransition();
            case 26: return new SimpleBlendTransition();
            case 27: return new BlackFadeTransition();
            case 28: return new GrayScaleFadeTransition();
            case 30: return new RustMorphingTransition();
            case 31: return new GlitchMemoryTransition();
            case 32: return new TileFlipTransition();
            case 33: return new HeartTransition();
            case 34: return new PixelateTransition();
            case 35: return new KaleidoScopeTransition();
            case 36: return new BlurryTransition();
            case 38: return new DistortTransition();
            case 39: return new MosaicTransition();
            case 40: return new BlendingTransition();
            case 41: return new SplatterTransition();
            case 43: return new PixelArtTransition();
            case 44: return new StarTransition();
            case 45: return new WipingDotsTransition();
            case 46: return new SweepAlphaTransition();
            case 47: return new RandomSquareTransition();
            case 48: return new WaterRippleTransition();
            case 49: return new RotateZoomTransition();
            case 50: return new SimpleZoomTransition();
            case 51: return new FangsiTransition();
            case 52: return new SqueezingTransition();
            case 53: return new Magic3DTransition();
            case 54: return new Depth3DTransition();
            case 55: return new WhirlpoolTransition();
            case 56: return new BurningHoleTransition();
            case 57: return new WaterWavelets();
            case 58: return new GlideTransition();
            case 59: return new RollerBlindTransition();
            case 60: return new SlideDownTransition();
            case 61: return new SlideUpTransition();
            case 62: return new SlideLeftTransition();
            case 63: return new SlideRightTransition();
            case 64: return new CircleZoomTransition();
            // Callers must check for null, for example create(8) or create(65) returns null rather
            // than throwing.
            default: return null;
        }
    }
}
