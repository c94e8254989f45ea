// Luminance melt: pixels of the from-image melt into the to-image by their brightness (the
// bright ones first when above), those under l_threshold at once, dripping down or up.
uniform bool direction;
uniform float l_threshold;
uniform bool above;

vec4 transition(vec2 uv) {
    float l = gray(getFromColor(uv)).r;
    float start = max(0.0, (above ? 1.0 - l : l) - l_threshold) * 0.5;
    float t = smoothstep(start, start + 0.5, progress);
    vec2 drip = vec2(0.0, (direction ? 0.2 : -0.2) * t);
    return mix(getFromColor(uv + drip), getToColor(uv), t);
}
