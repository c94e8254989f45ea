// A bowed edge sweeps from bottom to top, showing the to-image behind it.
vec4 transition(vec2 uv) {
    float edge = progress * 1.2 - 0.2 + 0.2 * sin(uv.x * 3.14159);
    return uv.y < edge ? getToColor(uv) : getFromColor(uv);
}
