package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A widget made of layers stacked over one another (a header's background, its overview strip,
 * its switchable layer), with the track bindings that belong to it. A panel builder draws a panel
 * background under its layers.
 */
public class BackgroundBuilder extends Target {
    private final boolean panel;
    private int flags;
    private final List<TrackBinding> bindings = new ArrayList<>();

    protected BackgroundBuilder(final boolean panel) {
        this.panel = panel;
    }

    public static BackgroundBuilder newBuilder() {
        return new BackgroundBuilder(false);
    }

    public static BackgroundBuilder newPanelBuilder() {
        return new BackgroundBuilder(true);
    }

    public boolean isPanel() {
        return panel;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(final int flags) {
        this.flags = flags;
    }

    public void add(final TrackBinding binding) {
        bindings.add(binding);
    }

    public List<TrackBinding> getBindings() {
        return bindings;
    }
}
