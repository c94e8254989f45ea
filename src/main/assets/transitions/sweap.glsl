// A clock hand sweeps round from startingAngle (degrees), showing the to-image behind it.
uniform float startingAngle;

vec4 transition(vec2 uv) {
    vec2 p = uv - 0.5;
    float a = mod(atan(p.y, p.x) - radians(startingAngle), 6.28319);
    return a < progress * 6.28319 ? getToColor(uv) : getFromColor(uv);
}
