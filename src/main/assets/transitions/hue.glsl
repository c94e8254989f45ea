// The colors turn around the hue circle (rising between fromStep.y and .z, falling between
// toStep.x and .y) while the images cross-fade between fromStep.z and toStep.x.
uniform vec4 fromStep;
uniform vec4 toStep;

vec3 hueTurn(vec3 c, float a) {
    vec3 k = vec3(0.57735);
    return c * cos(a) + cross(k, c) * sin(a) + k * dot(k, c) * (1.0 - cos(a));
}

vec4 transition(vec2 uv) {
    float turn = smoothstep(fromStep.y, fromStep.z, progress) - smoothstep(toStep.x, toStep.y, progress);
    vec4 c = mix(getFromColor(uv), getToColor(uv), smoothstep(fromStep.z, toStep.x, progress));
    return vec4(hueTurn(c.rgb, turn * 3.14159), c.a);
}
