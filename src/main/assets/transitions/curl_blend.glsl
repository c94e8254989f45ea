// The from-image curls up from its edges while the to-image uncurls, cross-fading.
vec2 curl(vec2 uv, float amount) {
    vec2 p = uv - 0.5;
    return rotate(p, amount * length(p) * 6.0) + 0.5;
}

vec4 transition(vec2 uv) {
    return mix(getFromColor(curl(uv, progress)), getToColor(curl(uv, progress - 1.0)), progress);
}
