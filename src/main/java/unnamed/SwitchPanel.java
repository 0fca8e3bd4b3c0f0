package unnamed;

/**
 * A switch box that an editor's root layout is (TimelineWidgetBase): it shows one of its children
 * at a time, and a default child can be named to show first.
 */
public class SwitchPanel extends SwitchBox {

    public static SwitchPanel create() {
        return new SwitchPanel();
    }

    /** Shows the child, one of this panel's, until another index is selected. */
    public void setDefault(final Target child) {
        final int index = getChildWidgets().indexOf(child);
        assert index >= 0;
        setSelectedIndex(index);
    }
}
