package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout a document keeps for its workflow mode: the panels its root layout shows, in their
 * order.
 */
public class LayoutModel {
    private final List<Target> panels = new ArrayList<>();

    /** The panels, in the order the root layout shows them; add to it or take from it to change the layout. */
    public List<Target> getPanels() {
        return panels;
    }
}
