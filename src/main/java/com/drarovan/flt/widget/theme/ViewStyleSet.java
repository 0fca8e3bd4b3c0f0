package com.drarovan.flt.widget.theme;

/**
 * The styles of a view (DragPayload is one): a title, the widget style it is built on, and the
 * appearances for its normal, hover and active states, which init asks its subclass for.
 */
public abstract class ViewStyleSet {
    private String title;
    private Object style;
    private Appearance normal;
    private Appearance hover;
    private Appearance active;
    private boolean initialized;

    protected void setTitle(final String title) {
        this.title = title;
    }

    /** Keeps the widget style and builds the three appearances from the subclass's hooks. */
    protected final void init(final Object style) {
        this.style = style;
        this.normal = normalAppearance();
        this.hover = hoverAppearance();
        this.active = activeAppearance();
    }

    protected final void finishInit() {
        this.initialized = true;
    }

    /** Whether the set is complete, so that it can be told apart by its styles: finishInit has run. */
    public boolean getIdentifier() {
        return initialized;
    }

    protected abstract Appearance normalAppearance();

    protected abstract Appearance hoverAppearance();

    protected abstract Appearance activeAppearance();
}
