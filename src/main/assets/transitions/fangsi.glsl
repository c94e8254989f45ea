// A grid of squares grows into the to-image, square by square along direction.
uniform ivec2 squares;
uniform vec2 direction;
uniform float smoothness;

vec4 transition(vec2 uv) {
    vec2 cells = vec2(squares);
    vec2 center = (floor(uv * cells) + 0.5) / cells;
    float d = dot(center - 0.5, direction) / (abs(direction.x) + abs(direction.y)) + 0.5;
    float t = clamp((progress * (1.0 + smoothness) - d) / smoothness, 0.0, 1.0);
    vec2 l = abs(fract(uv * cells) - 0.5);
    return max(l.x, l.y) < t * 0.5 ? getToColor(uv) : getFromColor(uv);
}
