// Turbulent waves (frequencies a and b, amplitude in thousandths) stir the images while a noisy
// edge of width smoothness lets the to-image through.
uniform float a;
uniform float b;
uniform float amplitude;
uniform float smoothness;

vec4 transition(vec2 uv) {
    float s = sin(progress * 3.14159);
    vec2 p = uv + vec2(sin(uv.y * b * 6.28318 + progress * 10.0), cos(uv.x * a * 6.28318 + progress * 10.0)) * amplitude * 0.001 * s;
    float t = smoothstep(0.5 - smoothness, 0.5 + smoothness, progress + (valueNoise(p * 4.0) - 0.5) * s);
    return mix(getFromColor(p), getToColor(p), t);
}
