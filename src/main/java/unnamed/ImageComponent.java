package unnamed;

import com.drarovan.graphics.Drawable;
import com.drarovan.graphics.GraphicsContext;

/**
 * A widget that shows one image at its own size, with its top left corner at the widget's.
 */
public class ImageComponent extends Target {

    public static ImageComponent create(final Drawable image) {
        return new ImageComponent(image);
    }

    protected ImageComponent(final Drawable image) {
        this.image = image;
    }

    public Drawable getImage() {
        return this.image;
    }

    @Override
    protected void paint(final GraphicsContext context) {
        this.image.paint(context, 0.0, 0.0);
        super.paint(context);
    }

    private final Drawable image;
}
