// Blurs both images towards the middle of the cross-fade, with passes samples.
uniform float intensity;
uniform int passes;

vec4 transition(vec2 uv) {
    float radius = intensity * sin(progress * 3.14159);
    vec4 sum = mix(getFromColor(uv), getToColor(uv), progress);
    float n = 1.0;
    for (int i = 1; i < 32; i++) {
        if (i >= passes) break;
        vec2 p = uv + rotate(vec2(radius * sqrt(float(i) / float(passes)), 0.0), float(i) * 2.39996);
        sum += mix(getFromColor(p), getToColor(p), progress);
        n += 1.0;
    }
    return sum / n;
}
