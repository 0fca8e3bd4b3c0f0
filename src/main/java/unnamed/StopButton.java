package unnamed;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.TrackGroup2;

/**
 * The toolbar button that stops the launcher clips of a track group's tracks and switches them back
 * to arrangement playback; it does so only while it is active (a state of its own that bindings set).
 */
public class StopButton extends IconButton {
    private final TrackGroup2 group;
    private final boolean compact;
    private boolean buttonActive = true;

    /** A stop button for the tracks of the group, in the toolbar's compact form or not. */
    public static StopButton create(final TrackGroup2 group, final boolean compact) {
        return new StopButton(group, compact);
    }

    protected StopButton(final TrackGroup2 group, final boolean compact) {
        this.group = group;
        this.compact = compact;
        setAction(this::stopAll);
    }

    /** Stops each track's launcher clips and returns the track to arrangement playback. */
    public void stopAll() {
        if (!buttonActive) {
            return;
        }
        for (final ClipLauncherTarget track : group.getChildTracks()) {
            track.stop(Quantization.DEFAULT, false);
            track.returnToArrangement();
        }
    }

    /** The group whose tracks the button stops. */
    public TrackGroup2 getGroup() {
        return group;
    }

    public boolean isCompact() {
        return compact;
    }

    /** What the button shows, as a layout weighs it: the button itself. */
    public Target getContent() {
        return this;
    }

    public boolean isButtonActive() {
        return buttonActive;
    }

    public void setButtonActive(final boolean buttonActive) {
        this.buttonActive = buttonActive;
        changed("buttonActive");
    }

    /** Whether the button is active, as a value bindings follow and set. */
    public KeyHandle activeState() {
        return new PropertyHandle("buttonActive", this::isButtonActive, value -> setButtonActive(Boolean.TRUE.equals(value)));
    }
}
