package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * What placing clips in clip launcher slots gave: the bindings of the slots that hold the placed
 * clips, and the binding of the slot that takes the focus (null when none does).
 */
public class PlacementResult {
    private final List bindings;
    private final ItemBinding focus;

    public PlacementResult(final Collection bindings, final ItemBinding focus) {
        this.bindings = new ArrayList(bindings);
        this.focus = focus;
    }

    public List getBindings() {
        return Collections.unmodifiableList(bindings);
    }

    public ItemBinding getFocus() {
        return focus;
    }
}
