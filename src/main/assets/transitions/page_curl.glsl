// The from-image is turned over like a page from its lower right corner; its pale back side
// lies on it, the to-image shows where it has lifted.
vec4 transition(vec2 uv) {
    vec2 dir = vec2(-0.70711, 0.70711);
    float s = dot(uv - vec2(1.0, 0.0), dir);
    float fold = progress * 1.42;
    if (s < fold) return getToColor(uv);
    vec2 back = uv - 2.0 * (s - fold) * dir;
    if (inBounds(back)) return mix(getFromColor(back), vec4(1.0), 0.6);
    return getFromColor(uv);
}
