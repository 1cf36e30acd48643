// Copies a camera or video frame.
#extension GL_OES_EGL_image_external : require
precision mediump float;
uniform samplerExternalOES picture;
varying vec2 uv;

void main() {
    gl_FragColor = texture2D(picture, uv);
}
