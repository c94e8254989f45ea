// The from-image turns (rotation) and zooms (scale) into white, the to-image out of it.
uniform float rotation;
uniform float scale;

vec4 transition(vec2 uv) {
    float t = 1.0 - abs(1.0 - 2.0 * progress);
    vec2 aspect = vec2(ratio, 1.0);
    vec2 p = rotate((uv - 0.5) * aspect, t * rotation) / pow(scale, t * 4.0) / aspect + 0.5;
    vec4 c = progress < 0.5 ? getFromColor(p) : getToColor(p);
    return mix(c, vec4(1.0), t * t);
}
