// The from-image opens as two doors swinging outwards; the to-image comes forward behind them.
uniform float perspective;
uniform float depth;
uniform float reflection;

vec4 transition(vec2 uv) {
    float w = 0.5 * (1.0 - progress);
    if (uv.x < w || uv.x > 1.0 - w) {
        float outer = uv.x < w ? uv.x / w : (1.0 - uv.x) / w;
        float u = uv.x < w ? outer * 0.5 : 1.0 - outer * 0.5;
        vec4 door = face(vec2(u, (uv.y - 0.5) / (1.0 + perspective * progress * outer) + 0.5), true, reflection);
        if (door.a > 0.0) return door;
    }
    vec4 back = face((uv - 0.5) * (1.0 + depth * (1.0 - progress)) + 0.5, false, reflection);
    return back.a > 0.0 ? back : vec4(0.0, 0.0, 0.0, 1.0);
}
