package unnamed;

/**
 * The label a clip launcher slot shows at its right edge: the slot's name, read from its name
 * source, with the parameter keys of the name and of the label.
 */
public class ClipNameLabel extends Target {
    private final Target owner;
    private final SlotNameSource source;
    private ParamKey nameKey;
    private ParamKey labelKey;
    private boolean launcherMode;

    protected ClipNameLabel(final Target owner, final SlotNameSource source) {
        this.owner = owner;
        this.source = source;
    }

    public static ClipNameLabel create(final Target owner, final SlotNameSource source) {
        return new ClipNameLabel(owner, source);
    }

    /** The slot view the label belongs to. */
    public Target getOwnerWidget() {
        return owner;
    }

    public SlotNameSource getSource() {
        return source;
    }

    /** The name shown: the slot's. */
    public String getText() {
        return source.getName();
    }

    public ParamKey getNameKey() {
        return nameKey;
    }

    public void setNameKey(final ParamKey nameKey) {
        this.nameKey = nameKey;
    }

    public ParamKey getLabelKey() {
        return labelKey;
    }

    public void setLabelKey(final ParamKey labelKey) {
        this.labelKey = labelKey;
    }

    public boolean isLauncherMode() {
        return launcherMode;
    }

    public void setLauncherMode(final boolean launcherMode) {
        this.launcherMode = launcherMode;
        invalidate();
    }
}
