package unnamed;

/**
 * A display settings preset of a track, as the comping editor stores and loads it: the display
 * option, the flag, toggle and enabled values and the name come from the primary tool's item, the
 * edit mode from the secondary one. The track hands it out by preset id, or its default preset.
 */
public class TrackDisplayPreset {
    private DisplayOption displayOption;

    private boolean flag;

    private boolean toggle;

    private boolean enabled;

    private String name;

    private EditMode mode;

    public DisplayOption getDisplayOption() {
        return displayOption;
    }

    public void setDisplayOption(final DisplayOption displayOption) {
        this.displayOption = displayOption;
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(final boolean flag) {
        this.flag = flag;
    }

    public boolean getToggle() {
        return toggle;
    }

    public void setToggle(final boolean toggle) {
        this.toggle = toggle;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public EditMode getMode() {
        return mode;
    }

    public void setMode(final EditMode mode) {
        this.mode = mode;
    }
}
