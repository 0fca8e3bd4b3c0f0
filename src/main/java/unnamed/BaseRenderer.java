package unnamed;

import com.drarovan.flt.widget.core.timeline.renderer.BoxRenderer;

/**
 * Base of the renderers that wrap a host renderer and work through it: the host is what they hand
 * out as their content and renderer.
 */
public abstract class BaseRenderer {
    private final BoxRenderer host;

    protected BaseRenderer(final BoxRenderer host) {
        this.host = host;
    }

    public Object getContent() {
        return host;
    }

    public BoxRenderer getRenderer() {
        return host;
    }
}
