// Shared head of every transition: the effect's file follows and defines transition(uv), which
// mixes the from-image (unit 0) into the to-image (unit 1) as progress goes from 0 to 1.
#ifdef GL_FRAGMENT_PRECISION_HIGH
precision highp float;
#else
precision mediump float;
#endif
varying vec2 v_TextureCoordinates;
uniform sampler2D u_InputTexture;
uniform sampler2D u_InputTexture2;
uniform float progress;
uniform float ratio;
uniform float ratio2;

vec4 getFromColor(vec2 uv) { return texture2D(u_InputTexture, uv); }
vec4 getToColor(vec2 uv) { return texture2D(u_InputTexture2, uv); }
bool inBounds(vec2 p) { return p.x >= 0.0 && p.x <= 1.0 && p.y >= 0.0 && p.y <= 1.0; }
float rand(vec2 p) { return fract(sin(dot(p, vec2(12.9898, 78.233))) * 43758.5453); }
float valueNoise(vec2 p) {
    vec2 i = floor(p);
    vec2 f = fract(p);
    f = f * f * (3.0 - 2.0 * f);
    return mix(mix(rand(i), rand(i + vec2(1.0, 0.0)), f.x), mix(rand(i + vec2(0.0, 1.0)), rand(i + vec2(1.0)), f.x), f.y);
}
vec2 rotate(vec2 p, float a) { return vec2(cos(a) * p.x - sin(a) * p.y, sin(a) * p.x + cos(a) * p.y); }
vec4 gray(vec4 c) { return vec4(vec3(dot(c.rgb, vec3(0.299, 0.587, 0.114))), c.a); }
// A face of a 3D effect sampled at p (0..1 on the face); below the face its mirror image dims with
// reflection. Alpha 0 tells that p is off the face.
vec4 face(vec2 p, bool from, float reflection) {
    if (p.x < 0.0 || p.x > 1.0 || p.y > 1.0 || p.y < -1.0) return vec4(0.0);
    vec2 q = vec2(p.x, abs(p.y));
    vec4 c = from ? getFromColor(q) : getToColor(q);
    return p.y >= 0.0 ? c : vec4(c.rgb * reflection * (1.0 + p.y), 1.0);
}

vec4 transition(vec2 uv);

void main() {
    gl_FragColor = transition(v_TextureCoordinates);
}
