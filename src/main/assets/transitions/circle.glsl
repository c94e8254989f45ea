// The from-image closes in a circle to the background color, the to-image opens from it.
uniform vec4 bgcolor;

vec4 transition(vec2 uv) {
    vec2 p = (uv - 0.5) * vec2(ratio, 1.0);
    float r = abs(progress - 0.5) * length(vec2(ratio, 1.0));
    vec4 image = progress < 0.5 ? getFromColor(uv) : getToColor(uv);
    return length(p) < r ? image : mix(image, vec4(bgcolor.rgb, 1.0), bgcolor.a);
}
