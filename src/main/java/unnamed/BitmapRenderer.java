package unnamed;

import com.drarovan.graphics.Bitmap;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.GraphicsFactory;
import com.drarovan.graphics.PixelFormat;
import com.drarovan.graphics.cairo.freetype.CairoFreeTypeFontSystem;

/**
 * Shows its content off screen: while it is visible, the content is drawn into a bitmap of the
 * content's size, made by the graphics system; disposing it gives the bitmap back.
 */
public class BitmapRenderer implements Releasable {

    /**
     * A renderer drawing with the graphics system the displays use.
     */
    public static BitmapRenderer create() {
        return new BitmapRenderer(CairoFreeTypeFontSystem.getInstance());
    }

    protected BitmapRenderer(final GraphicsFactory graphics) {
        this.graphics = graphics;
    }

    public ImageComponent getContent() {
        return this.content;
    }

    /**
     * Sets what is shown; a visible renderer draws the new content at once.
     */
    public void setContent(final ImageComponent content) {
        this.content = content;
        if (this.visible) {
            render();
        }
    }

    public boolean isVisible() {
        return this.visible;
    }

    /**
     * Shows the content (drawing it into the bitmap) or hides it (giving the bitmap back).
     */
    public void setVisible(final boolean visible) {
        this.visible = visible;
        if (visible) {
            render();
        } else {
            releaseBitmap();
        }
    }

    /**
     * What was drawn last, or null while nothing is shown.
     */
    public Bitmap getBitmap() {
        return this.bitmap;
    }

    @Override
    public void dispose() {
        this.visible = false;
        releaseBitmap();
        this.content = null;
    }

    private void render() {
        releaseBitmap();
        if (this.content == null) {
            return;
        }
        this.bitmap = this.graphics.createBitmap(Math.max(1, this.content.getWidth()),
                Math.max(1, this.content.getHeight()), PixelFormat.ARGB32);
        final GraphicsContext context = this.bitmap.getContext();
        this.content.paint(context);
        context.dispose();
    }

    private void releaseBitmap() {
        if (this.bitmap != null) {
            this.bitmap.close();
            this.bitmap = null;
        }
    }

    private final GraphicsFactory graphics;
    private ImageComponent content;
    private Bitmap bitmap;
    private boolean visible;
}
