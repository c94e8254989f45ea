// A round burst with threshold rays breaks out of center, its edge fading over fadeEdge.
uniform vec2 center;
uniform float threshold;
uniform float fadeEdge;

vec4 transition(vec2 uv) {
    vec2 p = uv - center;
    float reach = length(max(center, 1.0 - center)) + fadeEdge + 0.1;
    float edge = progress * reach + 0.1 * progress * sin(atan(p.y, p.x) * threshold * 4.0);
    return mix(getToColor(uv), getFromColor(uv), smoothstep(edge - fadeEdge, edge, length(p)));
}
