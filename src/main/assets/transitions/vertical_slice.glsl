// count vertical slices fill with the to-image from the top, each a little later (by smoothness).
uniform float count;
uniform float smoothness;

vec4 transition(vec2 uv) {
    float delay = floor(uv.x * count) / count * smoothness;
    float t = clamp((progress - delay) / (1.0 - smoothness), 0.0, 1.0);
    return 1.0 - uv.y < t ? getToColor(uv) : getFromColor(uv);
}
