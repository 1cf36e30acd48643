/*
 * Off-screen render target made of one GL texture attached as colour attachment 0 of its own
 * framebuffer. The constructor only creates the two handles, and GL calls need a current context.
 * bindAndResize must run before each pass that draws into the target. It allocates texture storage
 * only when the requested size changes, then sets the viewport and clears. clearViewport goes back
 * to the default framebuffer, and getTextureId exposes the rendered texture so a later pass can
 * sample it.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur.Cameradata;

import android.opengl.GLES20;

public class FramebufferTexture {
    int[] framebufferHandle;
    int[] textureHandle;
    int texHeight;
    int texWidth;

    static public void clearViewport(int width, int height) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    public int getTextureId() {
        return this.textureHandle[0];
    }


    public void bindAndResize(int width, int height) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebufferHandle[0]);
        // The cached size starts at 0x0, so the first non-zero call allocates storage. A 0x0
        // request is skipped, and storage is then never allocated.
        if (width != this.texWidth || height != this.texHeight) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureHandle[0]);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            // Passing null allocates RGBA storage at the new size without uploading any pixels.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, this.textureHandle[0], 0);
            this.texWidth = width;
            this.texHeight = height;
        }
        // Viewport and clear are set on every call, not only on resize, so the previous contents
        // are always wiped.
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    public FramebufferTexture() {
        this.textureHandle = new int[1];
        this.framebufferHandle = new int[1];
        this.texWidth = 0;
        this.texHeight = 0;
        GLES20.glGenTextures(1, this.textureHandle, 0);
        GLES20.glGenFramebuffers(1, this.framebufferHandle, 0);
    }
}
