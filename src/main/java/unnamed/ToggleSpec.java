package unnamed;

import com.drarovan.base.geom.Size;

/**
 * A toggle button: its title, icon, text, the key it answers to and the parameter it switches.
 * Building it gives the parameter's handle, which callers bind (two toggles on one parameter are
 * bound exclusively).
 */
public class ToggleSpec extends Target {
    private TitleSource title;
    private String iconPath;
    private String display;
    private KeyHandle key;
    private KeyHandle parameter;
    private Pixels width;
    private Pixels height;

    public ToggleSpec() {
    }

    public static ToggleSpec create() {
        return new ToggleSpec();
    }

    public void setTitle(final TitleSource titleSource) {
        this.title = titleSource;
        invalidate();
    }

    public void setIconPath(final String text) {
        this.iconPath = text;
        invalidate();
    }

    public void setKey(final KeyHandle keyHandle) {
        this.key = keyHandle;
    }

    public void setParameter(final KeyHandle keyHandle) {
        this.parameter = keyHandle;
    }

    /** The handle of the parameter the toggle switches. */
    public KeyHandle build() {
        return parameter;
    }

    public void setDisplay(final String text) {
        this.display = text;
        invalidate();
    }

    public void setWidth(final Pixels pixels) {
        this.width = pixels;
        invalidateLayout();
    }

    public void setHeight(final Pixels pixels) {
        this.height = pixels;
        invalidateLayout();
    }

    /** A set width or height is the toggle's preferred one; what is not set is left as it is. */
    @Override
    protected Size getPreferredSize() {
        final Size size = super.getPreferredSize();
        return new Size(width == null ? size.getWidth() : width.getValue(), height == null ? size.getHeight() : height.getValue());
    }
}
