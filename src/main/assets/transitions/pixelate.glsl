// The images turn into hexagons (horizontalHexagons across at the coarsest) halfway, in steps.
uniform int steps;
uniform float horizontalHexagons;

vec2 hexCenter(vec2 p) {
    vec2 s = vec2(1.0, 1.73205);
    vec2 a = mod(p, s) - s * 0.5;
    vec2 b = mod(p - s * 0.5, s) - s * 0.5;
    return dot(a, a) < dot(b, b) ? p - a : p - b;
}

vec4 transition(vec2 uv) {
    float p = floor(progress * float(steps)) / float(steps);
    float size = min(p, 1.0 - p) * 2.0 / horizontalHexagons;
    vec2 aspect = vec2(ratio, 1.0);
    vec2 q = size > 0.0 ? hexCenter(uv * aspect / size) * size / aspect : uv;
    return mix(getFromColor(q), getToColor(q), p);
}
