// The images are two sides of a cube that turns to the left, floating above its reflection.
uniform float persp;
uniform float unzoom;
uniform float floating;
uniform float reflection;

vec4 transition(vec2 uv) {
    float lift = sin(progress * 3.14159);
    vec2 p = (uv - 0.5) / (1.0 - unzoom * lift) + 0.5;
    p.y -= floating / 100.0 * lift;
    float edge = 1.0 - progress;
    vec4 c;
    if (p.x < edge) {
        float u = p.x / edge;
        c = face(vec2(u, (p.y - 0.5) / (1.0 - persp * progress * (1.0 - u)) + 0.5), true, reflection);
    } else {
        float u = (p.x - edge) / progress;
        c = face(vec2(u, (p.y - 0.5) / (1.0 - persp * (1.0 - progress) * u) + 0.5), false, reflection);
    }
    return c.a > 0.0 ? c : vec4(0.0, 0.0, 0.0, 1.0);
}
