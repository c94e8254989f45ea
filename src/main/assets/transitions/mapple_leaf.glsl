// The to-image shows inside a five-lobed leaf that grows from the middle.
vec4 transition(vec2 uv) {
    vec2 p = (uv - 0.5) * vec2(ratio, 1.0);
    float a = atan(p.x, p.y);
    float shape = 0.6 + 0.3 * abs(cos(2.5 * a)) + 0.1 * abs(sin(10.0 * a));
    return length(p) < progress * 2.0 * shape ? getToColor(uv) : getFromColor(uv);
}
