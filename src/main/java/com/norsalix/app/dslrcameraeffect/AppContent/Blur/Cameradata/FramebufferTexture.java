package com.norsalix.app.dslrcameraeffect.AppContent.Blur.Cameradata;

import android.opengl.GLES20;

/**
 * Offscreen target made of one texture attached to one framebuffer and sized on demand. Every
 * method, including the constructor, needs a current GL context.
 */
public class FramebufferTexture {
    int[] framebufferHandle;
    int[] textureHandle;
    int texHeight;
    int texWidth;

    /**
     * Binding framebuffer 0 sends later drawing to the default framebuffer instead of any texture.
     */
    static public void clearViewport(int width, int height) {
        GLES20.glBindFramebuffer(36160, 0);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClear(16384);
    }

    public int getTextureId() {
        return this.textureHandle[0];
    }


    /**
     * Leaves this framebuffer bound. Texture storage is rebuilt only when the size changes, and
     * that discards earlier contents. The viewport and clear run on every call.
     */
    public void bindAndResize(int width, int height) {
        GLES20.glBindFramebuffer(36160, this.framebufferHandle[0]);
        if (width != this.texWidth || height != this.texHeight) {
            GLES20.glActiveTexture(33984);
            GLES20.glBindTexture(3553, this.textureHandle[0]);
            GLES20.glTexParameteri(3553, 10242, 33071);
            GLES20.glTexParameteri(3553, 10243, 33071);
            GLES20.glTexParameteri(3553, 10240, 9729);
            GLES20.glTexParameteri(3553, 10241, 9729);
            // Null data allocates storage without uploading any pixels.
            GLES20.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, null);
            GLES20.glBindTexture(3553, 0);
            GLES20.glFramebufferTexture2D(36160, 36064, 3553, this.textureHandle[0], 0);
            this.texWidth = width;
            this.texHeight = height;
        }
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClear(16384);
    }

    public FramebufferTexture() {
        this.textureHandle = new int[1];
        this.framebufferHandle = new int[1];
        // Starting at 0 means the first call with a positive size allocates storage. A 0x0 request
        // matches and allocates nothing.
        this.texWidth = 0;
        this.texHeight = 0;
        GLES20.glGenTextures(1, this.textureHandle, 0);
        GLES20.glGenFramebuffers(1, this.framebufferHandle, 0);
    }
}
