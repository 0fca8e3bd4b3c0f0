package unnamed;

import java.util.List;

/**
 * A box that shows one of its children at a time, the one at its selected index; the others are
 * hidden. A boolean bound to the index selects the first child when false and the second when
 * true (AudioBusEditor's per-channel ports or the stereo pair).
 */
public class SwitchBox extends Target {
    private int selectedIndex;

    public static SwitchBox create() {
        return new SwitchBox();
    }

    @Override
    public void add(final Target child) {
        super.add(child);
        showSelected();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(final int index) {
        this.selectedIndex = index;
        showSelected();
        changed("selectedIndex");
    }

    /** The selected index as a value; a boolean set on it stands for the index 1 (true) or 0. */
    public KeyHandle getSelectedIndexTarget() {
        return new PropertyHandle("selectedIndex", this::getSelectedIndex,
                value -> setSelectedIndex(value instanceof Boolean ? ((Boolean) value ? 1 : 0) : ((Number) value).intValue()));
    }

    private void showSelected() {
        final List children = getChildWidgets();
        for (int i = 0; i < children.size(); i++) {
            ((Target) children.get(i)).setVisible(i == selectedIndex);
        }
    }
}
