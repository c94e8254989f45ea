// The from-image closes in an oval around center to backColor, the to-image opens from it.
uniform vec2 center;
uniform vec3 backColor;

vec4 transition(vec2 uv) {
    float r = abs(1.0 - 2.0 * progress) * length(max(center, 1.0 - center));
    if (distance(uv, center) > r) return vec4(backColor, 1.0);
    return progress < 0.5 ? getFromColor(uv) : getToColor(uv);
}
