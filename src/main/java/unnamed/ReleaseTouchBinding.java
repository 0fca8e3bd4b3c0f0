package unnamed;

import com.drarovan.ramona.core.ActionSource;

/**
 * The binding of a button's release: the release channel and the action source of the release,
 * for the button it belongs to.
 */
class ReleaseTouchBinding extends TouchBinding {
    private final ControlButton button;

    ReleaseTouchBinding(final ControlButton button, final FlaggedChannel releaseChannel, final ActionSource releaseSource) {
        super(releaseChannel, releaseSource);
        this.button = button;
    }

    /** The button whose release this binds. */
    public ControlButton getButton() {
        return button;
    }
}
