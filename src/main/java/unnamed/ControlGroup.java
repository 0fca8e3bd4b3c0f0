package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Controls that act together, shown under an icon (the link icon of linked controls); the flag
 * says whether the icon is shown.
 */
public class ControlGroup {
    private final String icon;
    private final boolean iconShown;
    private final List<Target> controls = new ArrayList<>();

    public ControlGroup(final String icon, final boolean iconShown) {
        this.icon = icon;
        this.iconShown = iconShown;
    }

    /** Adds the control after the ones already in the group. */
    public void add(final Target control) {
        controls.add(control);
    }
}
