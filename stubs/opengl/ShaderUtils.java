// Stand-in for the GL filter library's shader helper (renamed): compiles one shader.
package opengl;

import android.opengl.GLES20;
import android.util.Log;

public final class ShaderUtils {
    // Returns the shader id, or 0 when it does not compile.
    public static int loadShader(int type, String source) {
        int[] compiled = new int[1];
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            Log.d("Load Shader Failed", "Compilation\n" + GLES20.glGetShaderInfoLog(shader));
            return 0;
        }
        return shader;
    }
}
