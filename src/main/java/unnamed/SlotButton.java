package unnamed;

/**
 * The record or stop button a clip launcher slot shows over its content: an icon button that
 * shows its button type, whether the launcher is in launcher mode, whether the track is playing and
 * the slot's name.
 */
public class SlotButton extends IconButton {
    private ButtonType type;
    private boolean launcherMode;
    private boolean playing;
    private String name;

    protected SlotButton() {
    }

    /**
     * A slot button that starts selected or not.
     */
    public static SlotButton create(final boolean selected) {
        final SlotButton button = new SlotButton();
        button.setSelected(selected);
        return button;
    }

    public void setIcon(final ButtonType type) {
        this.type = type;
        invalidate();
    }

    public void setLauncherMode(final boolean launcherMode) {
        this.launcherMode = launcherMode;
        invalidate();
    }

    public void setPlaying(final boolean playing) {
        this.playing = playing;
        invalidate();
    }

    public void setName(final String name) {
        this.name = name;
    }
}
