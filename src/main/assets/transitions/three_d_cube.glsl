// The images are two sides of a cube that turns to the left, floating above its reflection.
uniform float persp;
uniform float unzoom;
uniform float floating;
uniform float reflection;

// A face sampled at p (0..1 on the face); below the face its mirror image dims with reflection.
// Alpha 0 tells that p is off the face.
vec4 face(vec2 p, bool from) {
    if (p.x < 0.0 || p.x > 1.0 || p.y > 1.0 || p.y < -1.0) return vec4(0.0);
    vec2 q = vec2(p.x, abs(p.y));
    vec4 c = from ? getFromColor(q) : getToColor(q);
    return p.y >= 0.0 ? c : vec4(c.rgb * reflection * (1.0 + p.y), 1.0);
}

vec4 transition(vec2 uv) {
    vec2 p = (uv - 0.5) / (1.0 - unzoom * sin(progress * 3.14159)) + 0.5;
    p.y -= floating / 100.0;
    float edge = 1.0 - progress;
    vec4 c;
    if (p.x < edge) {
        float u = p.x / edge;
        c = face(vec2(u, (p.y - 0.5) / (1.0 - persp * progress * (1.0 - u)) + 0.5), true);
    } else {
        float u = (p.x - edge) / progress;
        c = face(vec2(u, (p.y - 0.5) / (1.0 - persp * (1.0 - progress) * u) + 0.5), false);
    }
    return c.a > 0.0 ? c : vec4(0.0, 0.0, 0.0, 1.0);
}
