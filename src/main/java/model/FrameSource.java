/*
 * TrimRange implements this, giving its indices from start to end in order.
 */
package model;

import java.util.List;

/**
 * What an operation keeps of the GIF's frames; apply checks it first.
 */
public interface FrameSource {
    boolean isValid();

    String getErrorMessage();

    List<Integer> getFrameIndices();
}
