/*
 * Compiles a vertex shader and a fragment shader from raw resource text and links them into one GL
 * program. It then wraps setting uniforms and textures by name. Every method issues GLES20 calls,
 * so the object must be built and used on a thread with a current GL context. useProgram must come
 * before the set and bind methods, because glUniform writes to the program currently in use.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur.Cameradata;

import android.content.Context;
import android.opengl.GLES20;

public class ShaderProgram {
    /**
     * Handle returned by glCreateProgram. All uniform lookups and glUseProgram go through it.
     */
    int programId;

    /**
     * vertexShaderRes and fragmentShaderRes are raw resource ids of the shader sources.
     */
    public ShaderProgram(Context context, int vertexShaderRes, int fragmentShaderRes) {
        int vertexShader = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
        GLES20.glShaderSource(vertexShader, ResourceReader.readRawResource(context, vertexShaderRes));
        GLES20.glCompileShader(vertexShader);
        // One-element out array, reused for the vertex compile status, the fragment compile status
        // and the link status. GL writes 0 there on failure.
        int[] status = new int[1];
        GLES20.glGetShaderiv(vertexShader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            try {
                throw new Exception(GLES20.glGetShaderInfoLog(vertexShader));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int fragmentShader = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
        GLES20.glShaderSource(fragmentShader, ResourceReader.readRawResource(context, fragmentShaderRes));
        GLES20.glCompileShader(fragmentShader);
        GLES20.glGetShaderiv(fragmentShader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            try {
                throw new Exception(GLES20.glGetShaderInfoLog(fragmentShader));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.programId = GLES20.glCreateProgram();
        GLES20.glAttachShader(this.programId, vertexShader);
        GLES20.glAttachShader(this.programId, fragmentShader);
        // Attribute bindings take effect only at link time, so this must precede glLinkProgram. It
        // fixes "pos" at location 0, so vertex data can be bound to index 0 without a lookup.
        GLES20.glBindAttribLocation(this.programId, 0, "pos");
        GLES20.glLinkProgram(this.programId);
        GLES20.glGetProgramiv(this.programId, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] == 0) {
            try {
                throw new Exception(GLES20.glGetProgramInfoLog(this.programId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The location is looked up on every call. A name not active in the linked program returns -1,
     * and glUniform calls with -1 are ignored without a GL error.
     */
    public int getUniformLocation(String name) {
        return GLES20.glGetUniformLocation(this.programId, name);
    }

    public void useProgram() {
        GLES20.glUseProgram(this.programId);
    }

    /**
     * Doubles are narrowed to float because glUniform*f only takes floats. The same cast applies
     * in setVec2, setVec3 and setVec4.
     */
    public void setFloat(String name, double value) {
        GLES20.glUniform1f(getUniformLocation(name), (float) value);
    }

    public void setVec2(String name, double x, double y) {
        GLES20.glUniform2f(getUniformLocation(name), (float) x, (float) y);
    }

    public void setVec3(String name, double x, double y, double z) {
        GLES20.glUniform3f(getUniformLocation(name), (float) x, (float) y, (float) z);
    }

    public void setVec4(String name, double x, double y, double z, double w) {
        GLES20.glUniform4f(getUniformLocation(name), (float) x, (float) y, (float) z, (float) w);
    }

    /**
     * Always uses texture unit 0, so two samplers set through this method in one draw share that
     * unit.
     */
    public void setTexture(String name, int textureId) {
        setTextureStage(name, textureId, 0);
    }

    public void setTextureStage(String name, int textureId, int stage) {
        bindTexture(name, textureId, stage, GLES20.GL_TEXTURE_2D);
    }

    /**
     * stage is the texture unit and target the bind target. For example, stage 2 activates unit
     * GL_TEXTURE0 + 2 and sets the sampler uniform to 2.
     */
    public void bindTexture(String name, int textureId, int stage, int target) {
        // Only stages above 8 are rejected. For non-negative input, units 0 through 8 are
        // accepted.
        if (stage > 8) {
            throw new Error("Invalid texture stage");
        }
        // Clamp to edge and linear filtering on GL_TEXTURE_2D
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + stage);
        GLES20.glBindTexture(target, textureId);
        // These parameters apply to whatever is bound to GL_TEXTURE_2D on the active unit,
        // whatever target was passed. They are reapplied on every bind.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        // The sampler uniform receives the unit index, not the texture id. Setting it needs this
        // program to be in use.
        GLES20.glUniform1i(getUniformLocation(name), stage);
    }
}
