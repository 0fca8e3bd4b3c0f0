package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Toggle buttons that switch together, by the group's mode: either one of them is on at a time
 * (the group reads no modifier keys, so switching one on switches the others off),
 * or, when the last one on is switched off, all of them are switched on again.
 */
public class ToggleGroup extends Target {
    private final ToggleGroupMode mode;
    private final List<ToggleButton> buttons = new ArrayList<>();
    /** Set while the group itself switches its buttons, so it does not react to its own changes. */
    private boolean updating;

    public static ToggleGroup create(final ToggleGroupMode mode) {
        return new ToggleGroup(mode);
    }

    protected ToggleGroup(final ToggleGroupMode mode) {
        this.mode = mode;
    }

    public ToggleGroupMode getMode() {
        return mode;
    }

    public List<ToggleButton> getButtons() {
        return Collections.unmodifiableList(buttons);
    }

    /** Adds the button last; the group follows its switching from now on. */
    public void add(final ToggleButton button) {
        buttons.add(button);
        addChildWidget(button);
        final KeyHandle state = button.selectedState();
        state.addListener(event -> onToggled(button));
    }

    /** The index of the first button that is on; -1 while none is. */
    public int getSelectedIndex() {
        for (int i = 0; i < buttons.size(); i++) {
            if (isOn(buttons.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /** Switches the button at the index on and the others off. */
    public void setSelectedIndex(final int index) {
        updating = true;
        try {
            for (int i = 0; i < buttons.size(); i++) {
                buttons.get(i).selectedState().setValue(i == index);
            }
        } finally {
            updating = false;
        }
    }

    private void onToggled(final ToggleButton button) {
        if (updating) {
            return;
        }
        if (mode == ToggleGroupMode.SELECT_SINGLE_UNLESS_MODIFIER_IS_USED) {
            if (isOn(button)) {
                setSelectedIndex(buttons.indexOf(button));
            }
        } else if (getSelectedIndex() < 0) {
            updating = true;
            try {
                for (final ToggleButton each : buttons) {
                    each.selectedState().setValue(true);
                }
            } finally {
                updating = false;
            }
        }
    }

    private static boolean isOn(final ToggleButton button) {
        return Boolean.TRUE.equals(button.selectedState().getValue());
    }
}
