/*
 * Builds a full-screen mesh of nine horizontal rows in clip space and draws it as one triangle
 * strip. uploadVertices must run before drawStrip, because the draw reads attribute 0 from the
 * buffer uploaded there.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur.Cameradata;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class GridMesh {
    int lineCount;
    FloatBuffer vertexBuffer;
    int[] bufferId = new int[1];

    public GridMesh() {
        this.lineCount = 9;
        // 9 rows × 2 vertices × 2 floats × 4 bytes = 144 bytes.
        this.vertexBuffer = ByteBuffer.allocateDirect(this.lineCount * 2 * 2 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        int i = 0;
        while (true) {
            if (i >= this.lineCount) {
                ((Buffer) this.vertexBuffer).position(0);
                return;
            }
            // y steps by 0.25: i=0 gives -1, i=4 gives 0 and i=8 gives 1. Each row adds a left
            // vertex (-1, y) and a right vertex (1, y).
            float y = (float)(i - 4) * 1.0f / 4.0f;
            this.vertexBuffer.put(-1.0f);
            this.vertexBuffer.put(y);
            this.vertexBuffer.put(1.0f);
            this.vertexBuffer.put(y);
            ++i;
        }
    }

    public void uploadVertices() {
        GLES20.glGenBuffers(1, this.bufferId, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.bufferId[0]);
        // Size in bytes is 4 per float times the 36-float capacity, which is 144. This relies on
        // the buffer position having been reset to 0 in the constructor.
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, 4 * this.vertexBuffer.capacity(), this.vertexBuffer, GLES20.GL_STATIC_DRAW);
        GLES20.glVertexAttribPointer(0, 2, GLES20.GL_FLOAT, false, 0, 0);
    }

    public void drawStrip() {
        // The 18 vertices alternate left and right edges, so the strip's 16 triangles cover the
        // square from -1 to 1 in both directions.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 2 * this.lineCount);
    }
}
