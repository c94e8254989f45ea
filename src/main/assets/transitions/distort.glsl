// Both images ripple with a strength that peaks halfway through the cross-fade.
uniform float strength;

vec4 transition(vec2 uv) {
    float s = sin(progress * 3.14159) * strength;
    vec2 p = uv + vec2(sin(uv.y * 20.0 + progress * 6.0), cos(uv.x * 20.0 + progress * 6.0)) * s;
    return mix(getFromColor(p), getToColor(p), progress);
}
