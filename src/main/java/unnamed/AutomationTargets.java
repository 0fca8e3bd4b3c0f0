package unnamed;

/**
 * Automation targets of a track's own controls.
 */
public final class AutomationTargets {
    private AutomationTargets() {
    }

    /** The target that automates the mixer control (the track's volume, for one). */
    public static AutomationTarget forControl(final MixerControl control) {
        return AutomationTarget.of(control);
    }
}
