// The images turn into big pixels (at least squaresMin of them) halfway, in step steps.
uniform ivec2 squaresMin;
uniform int step;

vec4 transition(vec2 uv) {
    float p = floor(progress * float(step)) / float(step);
    float d = min(p, 1.0 - p) * 2.0;
    vec2 n = vec2(squaresMin) / max(d, 0.001);
    vec2 q = d > 0.0 ? (floor(uv * n) + 0.5) / n : uv;
    return mix(getFromColor(q), getToColor(q), p);
}
