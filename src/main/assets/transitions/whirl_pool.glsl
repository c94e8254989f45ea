// The from-image is sucked into a whirlpool, the to-image turns out of it, cross-fading.
vec2 whirl(vec2 uv, float amount) {
    vec2 p = uv - 0.5;
    return rotate(p, amount * max(0.0, 1.0 - length(p) * 1.41422) * 10.0) + 0.5;
}

vec4 transition(vec2 uv) {
    return mix(getFromColor(whirl(uv, progress)), getToColor(whirl(uv, progress - 1.0)), progress);
}
