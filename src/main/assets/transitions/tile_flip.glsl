// A grid of size tiles flips over from left to right (with randomness), divided by bgcolor.
uniform ivec2 size;
uniform float pause;
uniform float dividerWidth;
uniform vec4 bgcolor;
uniform float randomness;

vec4 transition(vec2 uv) {
    vec2 n = vec2(size);
    vec2 cell = floor(uv * n);
    vec2 f = fract(uv * n);
    if (min(min(f.x, 1.0 - f.x), min(f.y, 1.0 - f.y)) < dividerWidth * 0.5 * sin(progress * 3.14159)) return bgcolor;
    float delay = mix(cell.x / n.x, rand(cell), randomness);
    float t = clamp((progress - delay * 0.5) / (0.5 - pause), 0.0, 1.0);
    float fx = (f.x - 0.5) / max(abs(cos(t * 3.14159)), 0.0001) + 0.5;
    if (fx < 0.0 || fx > 1.0) return bgcolor;
    vec2 p = (cell + vec2(fx, f.y)) / n;
    return t < 0.5 ? getFromColor(p) : getToColor(p);
}
