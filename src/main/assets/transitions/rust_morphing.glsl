// Each image is pushed by the other's colors as they morph into each other, turning rusty halfway.
vec4 transition(vec2 uv) {
    vec2 pushA = (getFromColor(uv).rg - 0.5) * 0.2;
    vec2 pushB = (getToColor(uv).rg - 0.5) * 0.2;
    vec4 c = mix(getFromColor(uv + pushB * progress), getToColor(uv - pushA * (1.0 - progress)), progress);
    return vec4(mix(c.rgb, c.rgb * vec3(1.4, 0.5, 0.1), sin(progress * 3.14159) * 0.5), c.a);
}
