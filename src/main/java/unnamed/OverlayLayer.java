package unnamed;

/**
 * The layer drawn over an arranger's tracks: the renderers registered in it.
 */
public class OverlayLayer {
    private final OverlayRendererList renderers = new OverlayRendererList();

    public OverlayRendererList getRenderers() {
        return renderers;
    }
}
