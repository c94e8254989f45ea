// The to-image pushes the from-image out to the right.
vec4 transition(vec2 uv) {
    vec2 p = uv - vec2(progress, 0.0);
    return p.x >= 0.0 ? getFromColor(p) : getToColor(p + vec2(1.0, 0.0));
}
