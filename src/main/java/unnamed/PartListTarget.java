package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The target of several parts at once, as {@link MultiPartTarget#create} makes it: the parts in
 * order, and whether the target is shown and can be selected.
 */
public class PartListTarget implements MultiPartTarget {
    private final List parts;
    private final boolean visible;
    private boolean selectable;

    public PartListTarget(final List parts, final boolean visible, final boolean selectable) {
        this.parts = new ArrayList(parts);
        this.visible = visible;
        this.selectable = selectable;
    }

    public List getParts() {
        return Collections.unmodifiableList(parts);
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isSelectable() {
        return selectable;
    }

    @Override
    public void setSelectable(final boolean flag) {
        this.selectable = flag;
    }
}
