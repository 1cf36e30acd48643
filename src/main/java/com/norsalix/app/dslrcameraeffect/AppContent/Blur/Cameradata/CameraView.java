/*
 * Draws a source picture through three GL passes: the picture upright into one offscreen buffer, a
 * horizontal blur into a second, then a vertical blur onto the screen or into a capture buffer.
 * openCamera runs on the UI thread and queues attachCamera, while createGlObjects makes the
 * surface texture on the render thread. Whichever of the two comes second is the one that connects
 * the camera to that texture. After that, each new camera or video frame requests a draw, and
 * onDrawFrame latches it and fits it into the view. The focus and blur fields are read on every
 * pass, so changing them and calling requestRender updates the picture.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur.Cameradata;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.util.AttributeSet;
import android.view.Surface;

import com.norsalix.app.dslrcameraeffect.R;

import java.io.IOException;
import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Shows the live camera, a picked image or a video with the tilt-shift effect: sharp inside the
 * focus band, more and more blurred outside it. Every GL call runs on the render thread.
 */
public class CameraView extends GLSurfaceView implements GLSurfaceView.Renderer {
    /**
     * The single opened camera for the process; stopCamera releases it and sets it back to null.
     */
    public static Camera camera;
    /**
     * Degrees the camera picture is turned clockwise. Most phones mount the back camera's sensor
     * at 90.
     */
    public static int rotation = 90;
    /**
     * Reduced modulo the camera count in openCamera, so a caller can just add one to switch
     * cameras: with 2 cameras, index 2 becomes 0.
     */
    public static int cameraIndex;

    /**
     * The picked image, or the MediaPlayer of a picked video. Null in live camera mode.
     */
    public Object image;
    /**
     * When non-null it chooses image mode in pictureWidth, pictureHeight, onDrawFrame and
     * renderEffect.
     */
    public Bitmap bitmap;
    /**
     * While true, the on-screen last pass is drawn at half brightness; a capture is never dimmed.
     */
    public boolean touching;
    /**
     * Given only to the last blur pass, so the captured picture gets it too.
     */
    public float saturation = 1.0f;
    /**
     * Centre of the sharp band, from -1 (top of the picture) to 1 (bottom).
     */
    public float focusCenter;
    /**
     * Half height of the sharp band.
     */
    public float focusSpread;
    /**
     * How fast the blur grows outside the band: it is full 0.05 / falloffScale beyond it.
     */
    public float falloffScale;
    /**
     * Where the picture sits in this view, fitted and centred.
     */
    public int previewLeft;
    public int previewTop;
    public int previewWidth;
    public int previewHeight;

    /**
     * The camera preview size or video size before rotation; pictureWidth and pictureHeight swap
     * them for 90 and 270 degrees.
     */
    int frameWidth;
    int frameHeight;
    /**
     * Set by onSurfaceChanged and used to fit the picture and to place the viewport.
     */
    int viewWidth;
    int viewHeight;
    ShaderProgram cameraProgram;
    ShaderProgram imageProgram;
    ShaderProgram blurProgram;
    GridMesh mesh;
    /**
     * Three offscreen targets: the upright picture, its horizontal blur and, when capturing, the
     * final picture.
     */
    FramebufferTexture sourceBuffer;
    FramebufferTexture blurBuffer;
    FramebufferTexture pictureBuffer;
    /**
     * 0: the camera or video frames (an external texture), 1: the picked image.
     */
    int[] textures = new int[2];
    SurfaceTexture surfaceTexture;
    /**
     * The bitmap last uploaded to textures[1], compared by reference so each new bitmap is
     * uploaded once; cleared when GL objects are made, since their texture is new.
     */
    Bitmap uploadedBitmap;

    /**
     * GLES 2 context; drawing happens only on request, which comes from setBitmap or from each
     * available frame.
     */
    public CameraView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setEGLContextClientVersion(2);
        setRenderer(this);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    /**
     * Opens camera cameraIndex, modulo the count, and previews it here. A failure is shown with
     * CameraErrorDialog, whose Retry comes back here.
     */
    public void openCamera() {
        try {
            // With no cameras the modulo by zero throws ArithmeticException, which the catch turns
            // into the error dialog.
            cameraIndex %= Camera.getNumberOfCameras();
            camera = Camera.open(cameraIndex);
            Camera.Size size = camera.getParameters().getPreviewSize();
            this.frameWidth = size.width;
            this.frameHeight = size.height;
            startPreview();
        } catch (Exception exception) {
            // post shows the dialog on the UI thread.
            post(new CameraErrorDialog(this, exception));
        }
    }

    /**
     * Does nothing when no camera is open.
     */
    public void stopCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * The preview goes into the surface texture the render thread makes with its GL objects.
     */
    public void startPreview() {
        // Queued to the render thread, where the surface texture is created and owned.
        queueEvent(new Runnable() {
            @Override
            public void run() {
                CameraView.this.attachCamera();
            }
        });
    }

    void attachCamera() {
        // Returns when either side is missing; createGlObjects calls this again, so the camera
        // gets connected whether it opens before or after the first draw.
        if (camera == null || this.surfaceTexture == null) {
            return;
        }
        try {
            camera.setPreviewTexture(this.surfaceTexture);
            camera.startPreview();
        } catch (IOException exception) {
            post(new CameraErrorDialog(this, exception));
        }
    }

    /**
     * A picture switches to image mode; null goes back to the camera frames.
     */
    public void setBitmap(Bitmap bitmap) {
        // Releases a playing video before its MediaPlayer reference is replaced.
        if (this.image instanceof MediaPlayer) {
            ((MediaPlayer) this.image).release();
        }
        this.bitmap = bitmap;
        this.image = bitmap;
        requestRender();
    }

    /**
     * Plays the video, looping, into the surface texture the camera otherwise fills.
     */
    public void setVideoUri(Uri uri) {
        setBitmap(null);
        stopCamera();
        MediaPlayer player = MediaPlayer.create(getContext(), uri);
        // The player writes into surfaceTexture, which exists only after createGlObjects has run,
        // so the view must have drawn once first.
        player.setSurface(new Surface(this.surfaceTexture));
        player.setLooping(true);
        player.start();
        // pictureWidth and pictureHeight use these for the video size.
        this.frameWidth = player.getVideoWidth();
        this.frameHeight = player.getVideoHeight();
        this.image = player;
    }

    /**
     * Renders the picture with the effect at its own size, reads it back and hands it on. With no
     * picture (no camera and nothing picked) there is nothing to save, so it does nothing.
     */
    public void takePicture(final BitmapCallback callback) {
        queueEvent(new Runnable() {
            @Override
            public void run() {
                // Example: rotation 90 with a 1280 x 720 preview gives a 720 x 1280 picture.
                int width = CameraView.this.pictureWidth();
                int height = CameraView.this.pictureHeight();
                if (width == 0 || height == 0) {
                    return;
                }
                CameraView.this.renderEffect(width, height, true);
                // 4 bytes per pixel: 720 x 1280 needs 3,686,400 bytes.
                ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4);
                // RGBA bytes: the byte layout of an ARGB_8888 bitmap.
                GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
                // Bytes are copied in buffer order, and the capture flip puts the top row first.
                Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                picture.copyPixelsFromBuffer(pixels);
                // Called on the render thread, not the UI thread.
                callback.onBitmapReady(picture);
            }
        });
    }

    int pictureWidth() {
        if (this.bitmap != null) {
            return this.bitmap.getWidth();
        }
        // Rotation 90 or 270 swaps the sides.
        return rotation % 180 == 0 ? this.frameWidth : this.frameHeight;
    }

    int pictureHeight() {
        if (this.bitmap != null) {
            return this.bitmap.getHeight();
        }
        return rotation % 180 == 0 ? this.frameHeight : this.frameWidth;
    }

    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
        // A new GL context has none of the old objects: the next draw makes them again.
        this.blurProgram = null;
    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
    }

    @Override
    public void onDrawFrame(GL10 gl10) {
        // Objects are made lazily, because onSurfaceCreated drops them with a new context.
        if (this.blurProgram == null) {
            createGlObjects();
        }
        // Latches the newest camera or video frame into textures[0]; not needed when showing a
        // bitmap.
        if (this.bitmap == null) {
            this.surfaceTexture.updateTexImage();
        }
        // Fit example: a 1080 x 1600 view and a 720 x 1280 picture give scale min(1.5, 1.25) =
        // 1.25, so 900 x 1600 at left 90, top 0.
        float scale = Math.min((float) this.viewWidth / pictureWidth(), (float) this.viewHeight / pictureHeight());
        this.previewWidth = Math.round(pictureWidth() * scale);
        this.previewHeight = Math.round(pictureHeight() * scale);
        this.previewLeft = (this.viewWidth - this.previewWidth) / 2;
        this.previewTop = (this.viewHeight - this.previewHeight) / 2;
        renderEffect(this.previewWidth, this.previewHeight, false);
    }

    void createGlObjects() {
        // All three programs share the same vertex shader; they differ only in how they read the
        // picture.
        this.cameraProgram = new ShaderProgram(getContext(), R.raw.picture_vertex, R.raw.camera_fragment);
        this.imageProgram = new ShaderProgram(getContext(), R.raw.picture_vertex, R.raw.image_fragment);
        this.blurProgram = new ShaderProgram(getContext(), R.raw.picture_vertex, R.raw.tilt_shift_fragment);
        this.mesh = new GridMesh();
        this.mesh.uploadVertices();
        // Attribute array 0 is enabled once here for all later draws.
        GLES20.glEnableVertexAttribArray(0);
        this.sourceBuffer = new FramebufferTexture();
        this.blurBuffer = new FramebufferTexture();
        this.pictureBuffer = new FramebufferTexture();
        // Index 0 backs the SurfaceTexture and index 1 holds the uploaded bitmap.
        GLES20.glGenTextures(2, this.textures, 0);
        this.uploadedBitmap = null;
        this.surfaceTexture = new SurfaceTexture(this.textures[0]);
        // Each new camera or video frame asks for a draw; this is what drives the when-dirty
        // render mode.
        this.surfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                CameraView.this.requestRender();
            }
        });
        // Connects a camera that was opened before the GL objects existed.
        attachCamera();
    }

    /**
     * Draws the picture with the effect at width x height: into the picture area of the view, or,
     * to capture it, upside down into pictureBuffer so that glReadPixels reads the top row first.
     */
    void renderEffect(int width, int height, boolean capture) {
        // takePicture can run before any draw, so the objects may not exist yet.
        if (this.blurProgram == null) {
            createGlObjects();
        }
        float[] texMatrix = new float[16];
        ShaderProgram program;
        // Pass 1: the picture, upright, into sourceBuffer.
        this.sourceBuffer.bindAndResize(width, height);
        if (this.bitmap != null) {
            program = this.imageProgram;
            program.useProgram();
            // Uploads only when a different bitmap is set.
            if (this.uploadedBitmap != this.bitmap) {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures[1]);
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, this.bitmap, 0);
                this.uploadedBitmap = this.bitmap;
            }
            program.setTexture("picture", this.textures[1]);
            // A bitmap's first row is its top; a texture's first row is at the bottom.
            Matrix.setIdentityM(texMatrix, 0);
            // Translating by 1 and then scaling by -1 maps t to 1 - t, so t = 0 samples the top
            // row.
            Matrix.translateM(texMatrix, 0, 0.0f, 1.0f, 0.0f);
            Matrix.scaleM(texMatrix, 0, 1.0f, -1.0f, 1.0f);
        } else {
            program = this.cameraProgram;
            program.useProgram();
            program.bindTexture("picture", this.textures[0], 0, GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
            // Starts from the surface texture's own transform, then turns the picture by rotation
            // degrees about the texture centre (0.5, 0.5).
            this.surfaceTexture.getTransformMatrix(texMatrix);
            Matrix.translateM(texMatrix, 0, 0.5f, 0.5f, 0.0f);
            Matrix.rotateM(texMatrix, 0, rotation, 0.0f, 0.0f, 1.0f);
            Matrix.translateM(texMatrix, 0, -0.5f, -0.5f, 0.0f);
        }
        drawStrip(program, texMatrix, 1.0f);
        // Pass 2: blur across into blurBuffer. A tap at full blur is 1/250 of the longer side.
        float tap = Math.max(width, height) / 250.0f;
        this.blurBuffer.bindAndResize(width, height);
        // A horizontal step with saturation 1, no dimming and flipY 1 keeps the intermediate
        // result upright and unchanged in colour.
        blurPass(this.sourceBuffer, tap / width, 0.0f, 1.0f, 0.0f, 1.0f);
        // Pass 3: blur down, with the saturation, and on screen the dimming while touching.
        if (capture) {
            // Offscreen at picture size; it stays bound, so takePicture's glReadPixels reads from
            // it.
            this.pictureBuffer.bindAndResize(width, height);
        } else {
            // Clears the whole view first, so the bars beside the fitted picture are cleared too.
            FramebufferTexture.clearViewport(this.viewWidth, this.viewHeight);
            // GL counts the viewport from the bottom of the view.
            GLES20.glViewport(this.previewLeft, this.viewHeight - this.previewTop - height, width, height);
        }
        // Vertical step; flipY -1 turns the capture upside down for glReadPixels.
        blurPass(this.blurBuffer, 0.0f, tap / height, this.saturation, this.touching && !capture ? 0.5f : 0.0f, capture ? -1.0f : 1.0f);
    }

    /**
     * All uniforms are set on every call because both blur passes share blurProgram with different
     * steps, saturation and dim.
     */
    void blurPass(FramebufferTexture input, float stepX, float stepY, float saturation, float dim, float flipY) {
        this.blurProgram.useProgram();
        this.blurProgram.setTexture("picture", input.getTextureId());
        this.blurProgram.setVec2("texelStep", stepX, stepY);
        this.blurProgram.setFloat("focusCenter", this.focusCenter);
        this.blurProgram.setFloat("focusSpread", this.focusSpread);
        this.blurProgram.setFloat("falloffScale", this.falloffScale);
        this.blurProgram.setFloat("saturation", saturation);
        this.blurProgram.setFloat("dim", dim);
        // The buffers already hold the picture upright, so texture coordinates pass through
        // unchanged.
        float[] identity = new float[16];
        Matrix.setIdentityM(identity, 0);
        drawStrip(this.blurProgram, identity, flipY);
    }

    /**
     * Sets the texture matrix and flip for the given program, then draws the mesh.
     */
    void drawStrip(ShaderProgram program, float[] texMatrix, float flipY) {
        GLES20.glUniformMatrix4fv(program.getUniformLocation("texMatrix"), 1, false, texMatrix, 0);
        program.setFloat("flipY", flipY);
        this.mesh.drawStrip();
    }
}
