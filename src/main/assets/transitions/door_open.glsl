// The from-image opens as two doors swinging outwards; the to-image comes forward behind them.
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

vec4 transition(vec2 uv) {
    float w = 0.5 * (1.0 - progress);
    if (uv.x < w || uv.x > 1.0 - w) {
        float outer = uv.x < w ? uv.x / w : (1.0 - uv.x) / w;
        float u = uv.x < w ? outer * 0.5 : 1.0 - outer * 0.5;
        vec4 door = face(vec2(u, (uv.y - 0.5) / (1.0 + perspective * progress * outer) + 0.5), true);
        if (door.a > 0.0) return door;
    }
    vec4 back = face((uv - 0.5) * (1.0 + depth * (1.0 - progress)) + 0.5, false);
    return back.a > 0.0 ? back : vec4(0.0, 0.0, 0.0, 1.0);
}
