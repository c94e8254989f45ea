// The images roll by like frames of a film reel, moving along direction.
uniform vec2 direction;

vec4 transition(vec2 uv) {
    vec2 p = uv + direction * smoothstep(0.0, 1.0, progress);
    return inBounds(p) ? getFromColor(p) : getToColor(p - direction);
}
