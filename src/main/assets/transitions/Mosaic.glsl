// The view zooms out over a mosaic of both images, pans to tile (endx, endy) and zooms in on
// the to-image there.
uniform int endx;
uniform int endy;

vec4 transition(vec2 uv) {
    vec2 end = vec2(float(endx), float(endy));
    vec2 pos = end * smoothstep(0.0, 1.0, progress) + (uv - 0.5) * (1.0 + 2.0 * sin(progress * 3.14159)) + 0.5;
    vec2 tile = floor(pos);
    bool to = tile == end || (tile != vec2(0.0) && mod(tile.x + tile.y, 2.0) > 0.5);
    return to ? getToColor(fract(pos)) : getFromColor(fract(pos));
}
