// The picture wraps around as tiles: zooms out (more with zoom), slides by size and parts its
// colors by colorSeparation halfway, while cross-fading.
uniform float size;
uniform float zoom;
uniform float colorSeparation;

vec4 transition(vec2 uv) {
    float s = sin(progress * 3.14159);
    vec2 p = fract((uv - 0.5) * (1.0 + (zoom + 1.0) * s) + 0.5 + vec2(s * size, 0.0));
    vec2 sep = vec2(colorSeparation * s * 0.05, 0.0);
    vec4 c = mix(getFromColor(p), getToColor(p), progress);
    return vec4(mix(getFromColor(p + sep).r, getToColor(p + sep).r, progress), c.g, mix(getFromColor(p - sep).b, getToColor(p - sep).b, progress), c.a);
}
