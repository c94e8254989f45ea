// Rings of water ripple from the middle (amplitude rings, moving with speed) while cross-fading.
uniform float amplitude;
uniform float speed;

vec4 transition(vec2 uv) {
    vec2 d = uv - 0.5;
    float len = max(length(d), 0.0001);
    vec2 p = uv + d / len * sin(len * amplitude - progress * speed) * 0.03 * sin(progress * 3.14159);
    return mix(getFromColor(p), getToColor(p), progress);
}
