package unnamed;

import com.drarovan.graphics.Bitmap;
import com.drarovan.graphics.GraphicsContext;

/**
 * A widget that draws one bitmap, at its top left or centred in its bounds. A bitmap given as
 * owned is released when the widget drops it.
 */
public class BitmapWidget extends Target {
    private Bitmap bitmap;
    private boolean owned;
    private boolean centered;
    private Icon icon;

    public static BitmapWidget create() {
        return new BitmapWidget();
    }

    /** A widget that stands for the icon until a bitmap is set. */
    public static BitmapWidget createWithIcon(final Icon icon) {
        final BitmapWidget widget = new BitmapWidget();
        widget.icon = icon;
        return widget;
    }

    protected BitmapWidget() {
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Icon getIcon() {
        return icon;
    }

    /** Shows the bitmap; when owned, the widget releases it once it is replaced or disposed. */
    public void setBitmap(final Bitmap bitmap, final boolean owned) {
        releaseBitmap();
        this.bitmap = bitmap;
        this.owned = owned;
        repaint();
    }

    public boolean isCentered() {
        return centered;
    }

    public void setCentered(final boolean centered) {
        this.centered = centered;
        repaint();
    }

    /** Gives the widget the same fixed width and height. */
    public void setSize(final FixedSize size) {
        setWidthPolicy(size);
        setHeightPolicy(size);
    }

    @Override
    protected void paint(final GraphicsContext context) {
        if (bitmap == null) {
            return;
        }
        double x = 0;
        double y = 0;
        if (centered) {
            x = (getWidth() - bitmap.getWidth()) / 2.0;
            y = (getHeight() - bitmap.getHeight()) / 2.0;
        }
        context.drawBitmap(bitmap, x, y);
    }

    @Override
    public void dispose() {
        releaseBitmap();
        super.dispose();
    }

    private void releaseBitmap() {
        if (owned && bitmap != null) {
            bitmap.releaseResources();
        }
        bitmap = null;
        owned = false;
    }
}
