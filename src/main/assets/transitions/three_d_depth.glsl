// The from-image moves back and aside into depth while the to-image comes forward.
uniform float perspective;
uniform float depth;
uniform float reflection;

// A face sampled at p (0..1 on the face); below the face its mirror image dims with reflection.
// Alpha 0 tells that p is off the face.
vec4 face(vec2 p, bool from) {
    if (p.x < 0.0 || p.x > 1.0 || p.y > 1.0 || p.y < -1.0) return vec4(0.0);
    vec2 q = vec2(p.x, abs(p.y));
    vec4 c = from ? getFromColor(q) : getToColor(q);
    return p.y >= 0.0 ? c : vec4(c.rgb * reflection * (1.0 + p.y), 1.0);
}

vec2 place(vec2 uv, float d, float side) {
    return (uv - 0.5 - vec2(side * perspective * d, 0.0)) * (1.0 + depth * d) + 0.5;
}

vec4 transition(vec2 uv) {
    vec4 a = face(place(uv, progress, -1.0), true);
    vec4 b = face(place(uv, 1.0 - progress, 1.0), false);
    vec4 front = progress < 0.5 ? a : b;
    vec4 back = progress < 0.5 ? b : a;
    return front.a > 0.0 ? front : (back.a > 0.0 ? back : vec4(0.0, 0.0, 0.0, 1.0));
}
