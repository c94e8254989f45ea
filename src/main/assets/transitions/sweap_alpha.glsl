// A soft edge of width smoothness sweeps from left to right.
uniform float smoothness;

vec4 transition(vec2 uv) {
    return mix(getFromColor(uv), getToColor(uv), smoothstep(uv.x, uv.x + smoothness, progress * (1.0 + smoothness)));
}
