package unnamed;

/**
 * An icon object shown in an icon view: it attaches the icon it builds to the view and binds the
 * icon's properties to their sources. Valid once initialized with a view and a built icon.
 */
public abstract class IconBase {
    private IconView view;
    private IconBuilder icon;
    private boolean initialized;

    protected IconBase() {
    }

    /** Clears the view, the icon and the initialized state, before a new set-up. */
    protected void resetBase() {
        view = null;
        icon = null;
        initialized = false;
    }

    public IconView getView() {
        return view;
    }

    protected void setView(final IconView view) {
        this.view = view;
        if (view != null && icon != null) {
            view.setIcon(icon);
        }
    }

    public IconBuilder getIcon() {
        return icon;
    }

    /** Shows the icon in the view. */
    protected void attach(final IconBuilder icon) {
        this.icon = icon;
        if (view != null) {
            view.setIcon(icon);
        }
    }

    /** Makes the property follow the source value. */
    protected void bindProperty(final KeyHandle property, final KeyHandle source) {
        Bindings.bind(property, source);
    }

    /** Ends the initialization. */
    public void afterInit() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** Initialized, with a view that shows a built icon. */
    public boolean isValid() {
        return initialized && view != null && icon != null && icon.isBuilt() && view.getIcon() == icon;
    }
}
