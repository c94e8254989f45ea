// A bowed edge sweeps from left to right, showing the to-image behind it.
vec4 transition(vec2 uv) {
    float edge = progress * 1.2 - 0.2 + 0.2 * sin(uv.y * 3.14159);
    return uv.x < edge ? getToColor(uv) : getFromColor(uv);
}
