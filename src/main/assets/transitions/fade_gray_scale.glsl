// Cross-fade that loses its colors on the way: fully gray once intensity of the time has passed.
uniform float intensity;

vec4 transition(vec2 uv) {
    vec4 c = mix(getFromColor(uv), getToColor(uv), progress);
    return mix(c, gray(c), smoothstep(0.0, intensity, min(progress, 1.0 - progress)));
}
