// The from-image burns away along a noisy front whose edge glows in color.
uniform vec3 color;

vec4 transition(vec2 uv) {
    float n = valueNoise(uv * 8.0) * 0.7 + valueNoise(uv * 24.0) * 0.3;
    float e = n - (progress * 1.2 - 0.1);
    if (e < 0.0) return getToColor(uv);
    return mix(vec4(color, 1.0), getFromColor(uv), smoothstep(0.0, 0.1, e));
}
