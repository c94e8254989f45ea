// The from-image zooms in and fades into the to-image, faster with zoom_quickness.
uniform float zoom_quickness;

vec4 transition(vec2 uv) {
    vec2 p = 0.5 + (uv - 0.5) / (1.0 + progress * 3.0 * zoom_quickness);
    return mix(getFromColor(p), getToColor(uv), smoothstep(min(1.0 - zoom_quickness, 0.99), 1.0, progress));
}
