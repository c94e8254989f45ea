// Four pinwheel blades open onto the to-image, turning with speed.
uniform float speed;

vec4 transition(vec2 uv) {
    vec2 p = uv - 0.5;
    float blade = mod(atan(p.y, p.x) + progress * speed, 1.5708) / 1.5708;
    return blade < progress ? getToColor(uv) : getFromColor(uv);
}
