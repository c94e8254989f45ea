// The to-image drops in from the top and bounces on the bottom edge, casting a shadow.
uniform vec4 shadow_colour;
uniform float shadow_height;
uniform float bounces;

vec4 transition(vec2 uv) {
    float lift = (1.0 - progress) * abs(cos(bounces * 3.14159 * progress));
    vec2 p = uv - vec2(0.0, lift);
    if (p.y >= 0.0) return getToColor(p);
    float shade = (1.0 - smoothstep(0.0, shadow_height, uv.y)) * shadow_colour.a * (1.0 - lift);
    return mix(getFromColor(uv), vec4(shadow_colour.rgb, 1.0), shade);
}
