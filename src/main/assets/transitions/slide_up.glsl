// The to-image pushes the from-image up.
vec4 transition(vec2 uv) {
    vec2 p = uv - vec2(0.0, progress);
    return p.y >= 0.0 ? getFromColor(p) : getToColor(p + vec2(0.0, 1.0));
}
