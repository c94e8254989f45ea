// The from-image shrinks to a card with rounded corners, flips over to the to-image and grows.
uniform float zoom;
uniform float corner_radius;

vec4 transition(vec2 uv) {
    float s = sin(progress * 3.14159);
    float flip = cos(progress * 3.14159);
    vec2 p = (uv - 0.5) / vec2(mix(1.0, zoom, s) * max(abs(flip), 0.0001), mix(1.0, zoom, s)) + 0.5;
    float r = corner_radius * s;
    vec2 q = max(abs(p - 0.5) - (0.5 - r), 0.0);
    if (!inBounds(p) || length(q) > r) return vec4(0.0, 0.0, 0.0, 1.0);
    return flip > 0.0 ? getFromColor(p) : getToColor(p);
}
