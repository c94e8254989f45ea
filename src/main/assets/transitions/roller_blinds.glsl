// Ten blinds roll down, each showing the to-image from its top.
vec4 transition(vec2 uv) {
    return fract(uv.y * 10.0) > 1.0 - progress ? getToColor(uv) : getFromColor(uv);
}
