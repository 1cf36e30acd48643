package com.norsalix.app.dslrcameraeffect.AppContent.Blur.Cameradata;

import android.content.Context;
import android.opengl.GLES20;

/**
 * The GL calls here act on the GL context current on the calling thread. Construct and use this
 * object only on the render thread.
 */
public class ShaderProgram {
    int programId;

    /**
     * i and i2 are raw resource ids of the vertex and fragment shader source.
     */
    public ShaderProgram(Context context, int i, int i2) {
        int glCreateShader = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
        GLES20.glShaderSource(glCreateShader, ResourceReader.readRawResource(context, i));
        GLES20.glCompileShader(glCreateShader);
        // This one-element array is reused as the output slot for every status query below.
        int[] iArr = new int[1];
        GLES20.glGetShaderiv(glCreateShader, GLES20.GL_COMPILE_STATUS, iArr, 0);
        if (iArr[0] == 0) {
            try {
                throw new Exception(GLES20.glGetShaderInfoLog(glCreateShader));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int glCreateShader2 = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
        GLES20.glShaderSource(glCreateShader2, ResourceReader.readRawResource(context, i2));
        GLES20.glCompileShader(glCreateShader2);
        GLES20.glGetShaderiv(glCreateShader2, GLES20.GL_COMPILE_STATUS, iArr, 0);
        if (iArr[0] == 0) {
            try {
                throw new Exception(GLES20.glGetShaderInfoLog(glCreateShader2));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.programId = GLES20.glCreateProgram();
        GLES20.glAttachShader(this.programId, glCreateShader);
        GLES20.glAttachShader(this.programId, glCreateShader2);
        // Attribute location 0 is bound to "pos". The binding only takes effect if it is made
        // before glLinkProgram.
        GLES20.glBindAttribLocation(this.programId, 0, "pos");
        GLES20.glLinkProgram(this.programId);
        GLES20.glGetProgramiv(this.programId, GLES20.GL_LINK_STATUS, iArr, 0);
        if (iArr[0] == 0) {
            try {
                throw new Exception(GLES20.glGetProgramInfoLog(this.programId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The location is looked up on every call. A name the linked program doesn't have gives -1,
     * and GL silently ignores uniform writes to -1.
     */
    public int getUniformLocation(String str) {
        return GLES20.glGetUniformLocation(this.programId, str);
    }

    /**
     * Call this first. The uniform setters below write to whichever program is currently in use.
     */
    public void useProgram() {
        GLES20.glUseProgram(this.programId);
    }

    /**
     * Doubles are narrowed to float, the only precision glUniform*f accepts.
     */
    public void setFloat(String str, double d) {
        GLES20.glUniform1f(getUniformLocation(str), (float) d);
    }

    public void setVec2(String str, double d, double d2) {
        GLES20.glUniform2f(getUniformLocation(str), (float) d, (float) d2);
    }

    public void setVec3(String str, double d, double d2, double d3) {
        GLES20.glUniform3f(getUniformLocation(str), (float) d, (float) d2, (float) d3);
    }

    public void setVec4(String str, double d, double d2, double d3, double d4) {
        GLES20.glUniform4f(getUniformLocation(str), (float) d, (float) d2, (float) d3, (float) d4);
    }

    /**
     * This uses stage 0 with a GL_TEXTURE_2D target.
     */
    public void setTexture(String str, int i) {
        setTextureStage(str, i, 0);
    }

    public void setTextureStage(String str, int i, int i2) {
        bindTexture(str, i, i2, GLES20.GL_TEXTURE_2D);
    }

    /**
     * i is the texture id, i2 the texture unit and i3 the bind target. For example, stage 2
     * activates unit GL_TEXTURE0 + 2 and sets the sampler uniform to 2.
     */
    public void bindTexture(String str, int i, int i2, int i3) {
        // Stages above 8 are rejected with an Error rather than an Exception.
        if (i2 > 8) {
            throw new Error("Invalid texture stage");
        }
        // Clamp to edge and linear filtering on GL_TEXTURE_2D
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i2);
        GLES20.glBindTexture(i3, i);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glUniform1i(getUniformLocation(str), i2);
    }
}
