/*
 * In the KnobImages factory, each render call draws a fresh bitmap.
 */
package unnamed;

import com.drarovan.graphics.Bitmap;

public interface KnobImage {
    Bitmap render();
}
