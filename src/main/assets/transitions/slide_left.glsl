// The to-image pushes the from-image out to the left.
vec4 transition(vec2 uv) {
    vec2 p = uv + vec2(progress, 0.0);
    return p.x < 1.0 ? getFromColor(p) : getToColor(p - vec2(1.0, 0.0));
}
