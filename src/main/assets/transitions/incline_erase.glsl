// A straight, soft edge erases the from-image along direction.
uniform vec2 direction;
uniform float smoothness;

vec4 transition(vec2 uv) {
    float d = dot(uv - 0.5, direction) / (abs(direction.x) + abs(direction.y)) + 0.5;
    return mix(getFromColor(uv), getToColor(uv), smoothstep(0.0, smoothness, progress * (1.0 + smoothness) - d));
}
