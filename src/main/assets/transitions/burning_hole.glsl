// A hole burns open from center, its rim glowing in color, and shows the to-image.
uniform float smoothness;
uniform vec2 center;
uniform vec3 color;

vec4 transition(vec2 uv) {
    vec2 aspect = vec2(ratio, 1.0);
    float d = distance(uv * aspect, center * aspect);
    float r = progress * (length(aspect) + smoothness);
    float outside = smoothstep(r - smoothness, r, d);
    float rim = outside * (1.0 - smoothstep(r, r + smoothness * 4.0, d)) * min(progress * 10.0, 1.0);
    return mix(getToColor(uv), mix(getFromColor(uv), vec4(color, 1.0), rim), outside);
}
