package unnamed;

import com.drarovan.flt.widget.core.timeline.renderer.BoxRenderer;

/**
 * Base of the hit states a renderer fills while it visits its items: it keeps the renderer that
 * made it (asked for bounds and hits under the names its subclasses use) and, when a hit changes,
 * has the widget that renderer paints drawn again.
 */
public abstract class RendererBase {
    private final BoxRenderer renderer;

    protected RendererBase(final BoxRenderer renderer) {
        this.renderer = renderer;
    }

    public BoxRenderer getRenderer() {
        return renderer;
    }

    public BoxRenderer getTimeline() {
        return renderer;
    }

    public BoxRenderer getHost() {
        return renderer;
    }

    public BoxRenderer getHandler() {
        return renderer;
    }

    /**
     * The hit's value or bounds changed: the widget the renderer paints for is redrawn.
     */
    public void notifyChanged() {
        final Target widget = renderer.getModel();
        if (widget != null) {
            widget.invalidate();
        }
    }

    public void invalidate() {
        notifyChanged();
    }

    public void repaint() {
        notifyChanged();
    }

    public void refresh() {
        notifyChanged();
    }
}
