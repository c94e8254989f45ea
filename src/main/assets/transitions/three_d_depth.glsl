// The from-image moves back and aside into depth while the to-image comes forward.
uniform float perspective;
uniform float depth;
uniform float reflection;

vec2 place(vec2 uv, float d, float side) {
    return (uv - 0.5 - vec2(side * perspective * d, 0.0)) * (1.0 + depth * d) + 0.5;
}

vec4 transition(vec2 uv) {
    vec4 a = face(place(uv, progress, -1.0), true, reflection);
    vec4 b = face(place(uv, 1.0 - progress, 1.0), false, reflection);
    vec4 front = progress < 0.5 ? a : b;
    vec4 back = progress < 0.5 ? b : a;
    return front.a > 0.0 ? front : (back.a > 0.0 ? back : vec4(0.0, 0.0, 0.0, 1.0));
}
