package unnamed;

/**
 * The icons of a clip's launch settings, each named from the value's name as the launch mode
 * icons are (a launch mode "toggle" is shown by launch_mode_toggle.svg).
 */
public final class ClipIcons {
    private ClipIcons() {
    }

    /** The icon of a launch quantization, e.g. launch_quantization_bar.svg. */
    public static DisplayText iconForDisplayMode(final Quantization quantization) {
        return new SvgIcon("launch_quantization_" + quantization.getName() + ".svg");
    }

    /** The icon of a release action, e.g. release_action_stop.svg. */
    public static DisplayText iconForLaunchMode(final ReleaseAction action) {
        return new SvgIcon("release_action_" + action.getName() + ".svg");
    }
}
