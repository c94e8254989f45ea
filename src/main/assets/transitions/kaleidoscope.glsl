// The picture folds into turning kaleidoscope mirrors, strongest halfway, while cross-fading.
uniform float speed;
uniform float angle;
uniform float power;

vec4 transition(vec2 uv) {
    vec2 p = uv - 0.5;
    float a = atan(p.y, p.x) + angle * speed * progress * 6.28318;
    float segment = 6.28318 / 6.0;
    a = abs(mod(a, segment) - segment * 0.5);
    vec2 k = vec2(cos(a), sin(a)) * length(p) + 0.5;
    vec2 q = mix(uv, k, pow(max(sin(progress * 3.14159), 0.0), power));
    return mix(getFromColor(q), getToColor(q), progress);
}
