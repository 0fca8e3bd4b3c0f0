package unnamed;

/**
 * The click handler of a sub-menu button: a click switches the button between its two modes, the
 * first and the second it is made with (PaletteBrowser: open and closed).
 */
public class ToggleAction {
    private final SubMenuButton button;
    private final ToggleMode firstMode;
    private final ToggleMode secondMode;

    public ToggleAction(final SubMenuButton button, final ToggleMode firstMode, final ToggleMode secondMode) {
        this.button = button;
        this.firstMode = firstMode;
        this.secondMode = secondMode;
    }

    public SubMenuButton getButton() {
        return button;
    }

    public ToggleMode getFirstMode() {
        return firstMode;
    }

    public ToggleMode getSecondMode() {
        return secondMode;
    }
}
