// The from-image turns gray while the to-image splashes in, its colorful parts first.
uniform float power;

vec4 transition(vec2 uv) {
    vec4 a = getFromColor(uv);
    vec4 b = getToColor(uv);
    float saturation = clamp(length(b.rgb - gray(b).rgb) * 2.0, 0.0, 1.0);
    float t = pow(progress, 1.0 + power * (1.0 - saturation));
    return mix(mix(a, gray(a), progress), b, t);
}
