// A grid of size squares switches to the to-image square by square, in random order.
uniform float smoothness;
uniform ivec2 size;

vec4 transition(vec2 uv) {
    float r = rand(floor(vec2(size) * uv));
    return mix(getFromColor(uv), getToColor(uv), smoothstep(r, r + smoothness, progress * (1.0 + smoothness)));
}
