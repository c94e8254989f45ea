// The images bulge as through a lens (strength) halfway through the cross-fade.
uniform float strength;

vec4 transition(vec2 uv) {
    vec2 d = uv - 0.5;
    vec2 p = 0.5 + d * (1.0 - sin(progress * 3.14159) * strength * (1.0 - dot(d, d) * 2.0));
    return mix(getFromColor(p), getToColor(p), progress);
}
