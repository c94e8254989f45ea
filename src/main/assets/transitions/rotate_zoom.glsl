// The from-image spins away into center over backColor, the to-image spins out of it.
uniform vec2 center;
uniform float rotations;
uniform float scale;
uniform vec4 backColor;

vec4 transition(vec2 uv) {
    float t = 1.0 - abs(1.0 - 2.0 * progress);
    vec2 aspect = vec2(ratio, 1.0);
    vec2 p = rotate((uv - center) * aspect, t * rotations * 3.14159) * (1.0 + t * scale) / aspect + center;
    if (!inBounds(p)) return backColor;
    return progress < 0.5 ? getFromColor(p) : getToColor(p);
}
