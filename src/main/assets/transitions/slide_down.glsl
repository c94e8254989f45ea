// The to-image pushes the from-image down.
vec4 transition(vec2 uv) {
    vec2 p = uv + vec2(0.0, progress);
    return p.y < 1.0 ? getFromColor(p) : getToColor(p - vec2(0.0, 1.0));
}
