package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The snap settings of several views taken together, in the order they were added.
 */
public class CompositeSnapSetting implements SnapSetting {
    private final List<SnapMode> settings = new ArrayList<>();

    /** Adds the setting of one more view; a view with no setting adds nothing. */
    public void add(final SnapMode setting) {
        if (setting != null) {
            settings.add(setting);
        }
    }

    public List<SnapMode> getSettings() {
        return Collections.unmodifiableList(settings);
    }
}
