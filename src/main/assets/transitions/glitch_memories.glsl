// Rows jump sideways and the color channels split while the images cross-fade.
vec4 transition(vec2 uv) {
    float s = sin(progress * 3.14159);
    vec2 off = vec2((rand(vec2(floor(uv.y * 20.0), floor(progress * 20.0))) - 0.5) * 0.1 * s, 0.0);
    vec4 c = mix(getFromColor(uv + off), getToColor(uv + off), progress);
    float r = mix(getFromColor(uv + off * 2.0).r, getToColor(uv + off * 2.0).r, progress);
    float b = mix(getFromColor(uv - off).b, getToColor(uv - off).b, progress);
    return vec4(r, c.g, b, c.a);
}
