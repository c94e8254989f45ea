// An oval with a soft rim opens from the middle onto the to-image (or closes onto it).
uniform float smoothness;
uniform bool opening;

vec4 transition(vec2 uv) {
    float d = length(uv - 0.5) * 1.41422;
    float t = opening ? progress : 1.0 - progress;
    float outside = smoothstep(t * (1.0 + smoothness) - smoothness, t * (1.0 + smoothness), d);
    return opening ? mix(getToColor(uv), getFromColor(uv), outside) : mix(getFromColor(uv), getToColor(uv), outside);
}
