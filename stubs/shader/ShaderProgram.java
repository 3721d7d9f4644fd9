// Stand-in for the GL filter library's texture program (renamed): draws one texture on a quad.
package shader;

import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.FloatBuffer;

/**
 * Nothing in this stub compiles or links the two shader sources or looks up the handles, so draw
 * renders only once a caller has set programId, the handles and initialized.
 */
public class ShaderProgram {
    public final String vertexShaderSource = "uniform mat4 uMVPMatrix;\nattribute vec4 position;\nattribute vec4 inputTextureCoordinate;\nvarying vec2 textureCoordinate;\nvoid main() {\n    gl_Position = uMVPMatrix * position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}";
    public final String fragmentShaderSource = "varying highp vec2 textureCoordinate;\nuniform sampler2D inputImageTexture;\nvoid main() {\n    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}";
    public final float[] mvpMatrix = new float[16];
    public int programId;
    public int positionHandle;
    public int textureUniformHandle;
    public int textureCoordHandle;
    public int mvpMatrixHandle;
    public boolean initialized;

    public ShaderProgram() {
        Matrix.setIdentityM(this.mvpMatrix, 0);
    }

    public void draw(int texture, FloatBuffer vertices, FloatBuffer texCoords) {
        GLES20.glUseProgram(this.programId);
        if (!this.initialized) {
            return;
        }
        vertices.position(0);
        GLES20.glVertexAttribPointer(this.positionHandle, 2, GLES20.GL_FLOAT, false, 0, vertices);
        GLES20.glEnableVertexAttribArray(this.positionHandle);
        texCoords.position(0);
        GLES20.glVertexAttribPointer(this.textureCoordHandle, 2, GLES20.GL_FLOAT, false, 0, texCoords);
        GLES20.glEnableVertexAttribArray(this.textureCoordHandle);
        GLES20.glUniformMatrix4fv(this.mvpMatrixHandle, 1, false, this.mvpMatrix, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glUniform1i(this.textureUniformHandle, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(this.positionHandle);
        GLES20.glDisableVertexAttribArray(this.textureCoordHandle);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }
}
