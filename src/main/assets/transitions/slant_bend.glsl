// A slanted edge, bent in its middle, wipes the to-image in along direction.
uniform vec2 direction;

vec4 transition(vec2 uv) {
    vec2 n = direction / (abs(direction.x) + abs(direction.y));
    float d = dot(uv - 0.5, n) + 0.5;
    float bend = 0.15 * cos(dot(uv - 0.5, vec2(-n.y, n.x)) * 3.14159);
    return d - bend < progress * 1.3 - 0.15 ? getToColor(uv) : getFromColor(uv);
}
