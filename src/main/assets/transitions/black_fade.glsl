// Fades the from-image to a solid color, holds it for colorPhase, then fades in the to-image.
uniform vec3 color;
uniform float colorPhase;

vec4 transition(vec2 uv) {
    float hold = min(colorPhase, 0.9) * 0.5;
    vec4 toColor = mix(getFromColor(uv), vec4(color, 1.0), smoothstep(0.0, 0.5 - hold, progress));
    return mix(toColor, getToColor(uv), smoothstep(0.5 + hold, 1.0, progress));
}
