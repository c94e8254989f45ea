// Blots of paint (a noise of scale and seed) spread the to-image over the from-image.
uniform float scale;
uniform float smoothness;
uniform float seed;

vec4 transition(vec2 uv) {
    float n = valueNoise(uv * scale + seed) * 0.6 + valueNoise(uv * scale * 3.0 - seed) * 0.4;
    return mix(getFromColor(uv), getToColor(uv), smoothstep(n, n + smoothness, progress * (1.0 + smoothness)));
}
