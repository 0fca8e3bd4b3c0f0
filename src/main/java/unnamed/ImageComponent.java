package unnamed;

import com.drarovan.graphics.Drawable;
import com.drarovan.graphics.GraphicsContext;

/**
 * Content that shows one image at its own size.
 */
public class ImageComponent {

    public static ImageComponent create(final Drawable image) {
        return new ImageComponent(image);
    }

    protected ImageComponent(final Drawable image) {
        this.image = image;
    }

    public Drawable getImage() {
        return this.image;
    }

    public int getWidth() {
        return this.image.getWidth();
    }

    public int getHeight() {
        return this.image.getHeight();
    }

    /**
     * Draws the image with its top left corner at the origin of the context.
     */
    public void paint(final GraphicsContext context) {
        this.image.paint(context, 0.0, 0.0);
    }

    private final Drawable image;
}
