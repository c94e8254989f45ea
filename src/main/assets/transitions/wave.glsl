// A wavy edge sweeps from left to right, showing the to-image behind it.
vec4 transition(vec2 uv) {
    float edge = progress * 1.2 - 0.1 + 0.1 * sin(uv.y * 12.0 + progress * 8.0);
    return uv.x < edge ? getToColor(uv) : getFromColor(uv);
}
