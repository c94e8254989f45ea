// Both images glide to the left, shrinking by size on the way, with a gap between them.
uniform float size;

vec4 transition(vec2 uv) {
    float t = smoothstep(0.0, 1.0, progress);
    vec2 p = (uv - 0.5) / (1.0 - size * sin(progress * 3.14159)) + 0.5;
    vec2 a = p + vec2(t, 0.0);
    vec2 b = p - vec2(1.0 + size - t * (1.0 + size), 0.0);
    if (inBounds(a)) return getFromColor(a);
    if (inBounds(b)) return getToColor(b);
    return vec4(0.0, 0.0, 0.0, 1.0);
}
