// One direction of the tilt-shift blur. Inside the focus band the picture stays sharp; outside,
// the blur grows with the distance from the band and is full 0.05 / falloffScale beyond it.
precision mediump float;
uniform sampler2D picture;
uniform vec2 texelStep;     // one tap at full blur
uniform float focusCenter;  // band centre, -1 top .. 1 bottom
uniform float focusSpread;  // band half height
uniform float falloffScale;
uniform float saturation;   // 1 leaves the colours as they are
uniform float dim;          // darkening outside the band
varying vec2 uv;

void main() {
    float outside = max(abs(1.0 - 2.0 * uv.y - focusCenter) - focusSpread, 0.0);
    float amount = clamp(outside * falloffScale / 0.05, 0.0, 1.0);
    vec4 sum = vec4(0.0);
    float total = 0.0;
    for (int i = -7; i <= 7; i++) {
        float weight = 8.0 - abs(float(i));
        sum += texture2D(picture, uv + texelStep * (float(i) * amount)) * weight;
        total += weight;
    }
    vec3 color = sum.rgb / total;
    float gray = dot(color, vec3(0.299, 0.587, 0.114));
    color = mix(vec3(gray), color, saturation);
    if (outside > 0.0) {
        color *= 1.0 - dim;
    }
    gl_FragColor = vec4(color, 1.0);
}
