// The to-image shows inside a heart that grows from the middle.
vec4 transition(vec2 uv) {
    vec2 p = (uv - vec2(0.5, 0.45)) * vec2(ratio, 1.0) / (progress * 2.5 + 0.0001);
    float q = dot(p, p) - 1.0;
    return q * q * q - p.x * p.x * p.y * p.y * p.y <= 0.0 ? getToColor(uv) : getFromColor(uv);
}
