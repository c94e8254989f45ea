// A growing circle shows the to-image settling from a zoom while the from-image zooms in.
vec4 transition(vec2 uv) {
    vec2 p = (uv - 0.5) * vec2(ratio, 1.0);
    float r = progress * length(vec2(ratio, 1.0)) * 0.5;
    if (length(p) < r) return getToColor(0.5 + (uv - 0.5) / (2.0 - progress));
    return getFromColor(0.5 + (uv - 0.5) / (1.0 + progress));
}
