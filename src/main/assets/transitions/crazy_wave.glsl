// Both images wave sideways with split color channels while they cross-fade.
uniform float amplitude;
uniform float waves;
uniform float colorSeparation;

vec4 look(vec2 p, float sep) {
    vec4 a = vec4(getFromColor(p - vec2(sep, 0.0)).r, getFromColor(p).g, getFromColor(p + vec2(sep, 0.0)).b, 1.0);
    vec4 b = vec4(getToColor(p - vec2(sep, 0.0)).r, getToColor(p).g, getToColor(p + vec2(sep, 0.0)).b, 1.0);
    return mix(a, b, progress);
}

vec4 transition(vec2 uv) {
    float s = sin(progress * 3.14159);
    float offset = sin(uv.y * waves + progress * 10.0) * amplitude * 0.05 * s;
    return look(uv + vec2(offset, 0.0), colorSeparation * 0.05 * s);
}
