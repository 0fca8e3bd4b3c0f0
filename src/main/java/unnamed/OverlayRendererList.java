package unnamed;

import com.drarovan.flt.widget.core.timeline.OverlayRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * The renderers of an overlay layer, in the order they were added; a notes timeline adds its own
 * while it is open and removes it when disposed.
 */
public class OverlayRendererList {
    private final List<OverlayRenderer> renderers = new ArrayList<>();

    public void addRenderer(final OverlayRenderer renderer) {
        renderers.add(renderer);
    }

    public void removeRenderer(final OverlayRenderer renderer) {
        renderers.remove(renderer);
    }
}
