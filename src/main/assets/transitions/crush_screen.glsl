// The from-image falls away in bars, each starting a little later, over the to-image.
uniform int bars;
uniform float amplitude;
uniform float noise;
uniform float frequency;
uniform float dripScale;

vec4 transition(vec2 uv) {
    float bar = floor(uv.x * float(bars));
    float delay = clamp(rand(vec2(bar, 0.0)) * noise + (sin(bar * frequency) * 0.5 + 0.5) * dripScale, 0.0, 1.0) * 0.5;
    float t = clamp((progress - delay) / (1.0 - delay), 0.0, 1.0);
    vec2 p = uv + vec2(0.0, pow(t, amplitude));
    return p.y >= 1.0 ? getToColor(uv) : getFromColor(p);
}
