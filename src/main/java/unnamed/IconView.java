package unnamed;

/**
 * A widget that shows one icon, as an icon object attaches it.
 */
public class IconView extends Target {
    private IconBuilder icon;

    public static IconView create() {
        return new IconView();
    }

    protected IconView() {
    }

    public IconBuilder getIcon() {
        return icon;
    }

    public void setIcon(final IconBuilder icon) {
        this.icon = icon;
        invalidate();
    }
}
