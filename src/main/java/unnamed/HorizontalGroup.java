package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A row of widgets side by side, as a device chain's header shows its device count, name and fold
 * icon.
 */
public class HorizontalGroup extends LinearLayout {
    protected HorizontalGroup() {
    }

    public static HorizontalGroup create() {
        final HorizontalGroup group = new HorizontalGroup();
        group.initOrientation(Orientation.HORIZONTAL);
        group.initialize();
        return group;
    }

    /** Adds the counter's widget last. */
    public void add(final CounterView counter) {
        addChild((Target) counter);
    }
}
