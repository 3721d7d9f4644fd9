/*
 * Draws one textured quad through a ShaderProgram while letting other threads supply images.
 * queueBitmap adds an upload task to a locked queue. drawFrame, on the GL thread, clears the
 * screen and runs every queued task so the bitmap lands in textureIds[0], then draws that texture
 * over the quad in the vertex and texture buffers. initProgram must run first, because it links
 * the program and generates the texture id that both steps use.
 */
package app.render;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedList;

import opengl.QuadCoords;
import opengl.ShaderUtils;
import shader.ShaderProgram;

public final class FrameRenderer {
    public final FloatBuffer vertexBuffer;
    public final FloatBuffer textureBuffer;
    public final ShaderProgram program;
    /**
     * A one-slot array so glGenTextures can write the texture name into it; releaseTexture sets
     * the slot to -1, which makes drawFrame skip the draw call.
     */
    public final int[] textureIds;
    /**
     * Holds Runnables queued from other threads and run on the render thread in drawFrame; every
     * access locks on the list itself.
     */
    public final LinkedList pendingTasks;

    /**
     * Deletes the texture named in textureIds[0] and stores -1 so drawFrame stops drawing; because
     * it calls GL, it needs the GL context to be current.
     */
    public final synchronized void releaseTexture() {
        int[] ids = this.textureIds;
        int id = ids[0];

        Integer integer = id;
        int[] ids_ = new int[]{integer};
        GLES20.glDeleteTextures(1, ids_, 0);
        this.textureIds[0] = -1;
    }

    public final void drawFrame() {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(0x4100);

        // synchronized on the pending tasks queue
        Object lock = this.pendingTasks;
        synchronized(lock) {
            while(true) {
                boolean empty = this.pendingTasks.isEmpty();
                if((!empty)) {
                    // poll takes the head, so tasks run in the order queueBitmap added them;
                    // running them under the lock makes queueBitmap wait until the queue is
                    // drained.
                    Object poll = this.pendingTasks.poll();

                    ((Runnable)poll).run();
                    continue;
                }

                break;
            }
        }

        int id = this.textureIds[0];
        if(!(id == -1)) {
            FloatBuffer vertexBuffer = this.vertexBuffer;
            FloatBuffer textureBuffer = this.textureBuffer;

            this.program.draw(id, vertexBuffer, textureBuffer);
        }

    }

    public final synchronized void onSurfaceChanged() {
        this.program.getClass();
        this.program.getClass();
    }

    public final void initProgram() {
        GLES20.glDisable(0xBD0);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glEnable(0xB44);
        GLES20.glEnable(0xB71);

        // Compile both shaders and link them into the program
        ShaderProgram program = this.program;
        String vertexSource = program.vertexShaderSource;
        String fragmentSource = program.fragmentShaderSource;
        int[] linkStatus = new int[1];
        int vertexShader = ShaderUtils.loadShader(0x8B31, vertexSource);
        int programId;
        // Each failure path logs and leaves programId at 0, and the handle lookups after this
        // block run either way.
        if (vertexShader == 0) {
            Log.d("Load Program", "Vertex Shader Failed");
            programId = 0;
        } else {
            int fragmentShader = ShaderUtils.loadShader(0x8B30, fragmentSource);
            if (fragmentShader == 0) {
                Log.d("Load Program", "Fragment Shader Failed");
                programId = 0;
            } else {
                programId = GLES20.glCreateProgram();
                GLES20.glAttachShader(programId, vertexShader);
                GLES20.glAttachShader(programId, fragmentShader);
                GLES20.glLinkProgram(programId);
                GLES20.glGetProgramiv(programId, 0x8B82, linkStatus, 0);
                // The shaders are deleted only after a successful link; once attached and linked,
                // they are not needed as separate objects.
                if (linkStatus[0] > 0) {
                    GLES20.glDeleteShader(vertexShader);
                    GLES20.glDeleteShader(fragmentShader);
                } else {
                    Log.d("Load Program", "Linking Failed");
                    programId = 0;
                }
            }
        }
        program.programId = programId;
        program.positionHandle = GLES20.glGetAttribLocation(programId, "position");
        program.textureUniformHandle = GLES20.glGetUniformLocation(program.programId, "inputImageTexture");
        program.textureCoordHandle = GLES20.glGetAttribLocation(program.programId, "inputTextureCoordinate");
        program.mvpMatrixHandle = GLES20.glGetUniformLocation(program.programId, "uMVPMatrix");
        program.initialized = true;

        // Writes the new texture name into textureIds[0], which TextureUploadTask later binds
        // before uploading a bitmap.
        GLES20.glGenTextures(1, this.textureIds, 0);
        GLES20.glTexParameteri(0xDE1, 0x2801, 0x2601);
        GLES20.glTexParameteri(0xDE1, 0x2800, 0x2601);
        GLES20.glTexParameteri(0xDE1, 0x2802, 0x812F);
        GLES20.glTexParameteri(0xDE1, 0x2803, 0x812F);
    }

    public final void queueBitmap(Bitmap bitmap) {
        TextureUploadTask task = new TextureUploadTask(this, 0, bitmap);

        synchronized(this.pendingTasks) {
            this.pendingTasks.add(task);
        }
    }

    public FrameRenderer() {
        // 32 bytes hold eight 4-byte floats; a larger coordinate array in the put below would
        // throw BufferOverflowException.
        FloatBuffer buf = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();

        this.vertexBuffer = buf;
        buf = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.textureBuffer = buf;
        this.textureIds = new int[1];
        ShaderProgram prog = new ShaderProgram();
        this.program = prog;

        float[] vertCoords = QuadCoords.vertexCoords;
        this.vertexBuffer.put(vertCoords).position(0);

        float[] texCoords = QuadCoords.textureCoords;
        this.textureBuffer.put(texCoords).position(0);

        LinkedList list = new LinkedList();
        this.pendingTasks = list;
    }
}
