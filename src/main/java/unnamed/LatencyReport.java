package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What a latency measurement saw of the screens: each connected screen and how many there are.
 */
public class LatencyReport {
    public LatencyReport(final List<Screen> screens, final int count) {
        this.screens = new ArrayList<>(screens);
        this.count = count;
    }

    public List<Screen> getScreens() {
        return Collections.unmodifiableList(screens);
    }

    public int getCount() {
        return count;
    }

    private final List<Screen> screens;
    private final int count;
}
