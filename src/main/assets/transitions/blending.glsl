// Cross-fade that passes through a screen blend of both images halfway.
vec4 transition(vec2 uv) {
    vec4 a = getFromColor(uv);
    vec4 b = getToColor(uv);
    vec4 screen = vec4(1.0) - (vec4(1.0) - a) * (vec4(1.0) - b);
    return mix(mix(a, b, progress), screen, sin(progress * 3.14159) * 0.5);
}
