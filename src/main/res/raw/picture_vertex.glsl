// Draws GridMesh's strip over the whole target. texMatrix maps the strip onto the picture
// (turning or flipping it); flipY -1 draws upside down, for reading back with glReadPixels.
attribute vec2 pos;
uniform mat4 texMatrix;
uniform float flipY;
varying vec2 uv;

void main() {
    uv = (texMatrix * vec4(pos * 0.5 + 0.5, 0.0, 1.0)).xy;
    gl_Position = vec4(pos.x, pos.y * flipY, 0.0, 1.0);
}
