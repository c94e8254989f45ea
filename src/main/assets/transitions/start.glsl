// The to-image shows inside a star of segments points that grows from the middle.
uniform int segments;

vec4 transition(vec2 uv) {
    vec2 p = (uv - 0.5) * vec2(ratio, 1.0);
    float shape = 0.5 + 0.5 * pow(abs(cos(atan(p.y, p.x) * float(segments) * 0.5)), 3.0);
    return length(p) < progress * 2.2 * shape ? getToColor(uv) : getFromColor(uv);
}
