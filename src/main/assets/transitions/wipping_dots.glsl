// A grid of dots grows into the to-image, the dots nearest center first.
uniform float dots;
uniform vec2 center;

vec4 transition(vec2 uv) {
    float r = clamp(progress * 2.0 - distance(uv, center) / 1.41422, 0.0, 1.0) * 0.7072;
    return length(fract(uv * dots) - 0.5) < r ? getToColor(uv) : getFromColor(uv);
}
