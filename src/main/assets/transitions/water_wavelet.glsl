// A drop falls in the middle: its ring wave (amplitude, damped by speed) spreads the to-image.
uniform float amplitude;
uniform float speed;

vec4 transition(vec2 uv) {
    vec2 d = (uv - 0.5) * vec2(ratio, 1.0);
    float len = length(d);
    float front = progress * (0.5 * length(vec2(ratio, 1.0)) + 0.05);
    float wave = sin((len - front) * amplitude) * exp(-abs(len - front) * speed) * 0.02 * sin(progress * 3.14159);
    vec2 p = uv + d / max(len, 0.0001) * wave;
    return len < front ? getToColor(p) : getFromColor(p);
}
