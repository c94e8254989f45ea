// The from-image is squeezed to a line, its colors parting, uncovering the to-image.
uniform float colorSeparation;

vec4 transition(vec2 uv) {
    float y = 0.5 + (uv.y - 0.5) / max(1.0 - progress, 0.0001);
    if (y < 0.0 || y > 1.0) return getToColor(uv);
    float sep = colorSeparation * progress;
    return vec4(getFromColor(vec2(uv.x, y + sep)).r, getFromColor(vec2(uv.x, y)).g, getFromColor(vec2(uv.x, y - sep)).b, 1.0);
}
