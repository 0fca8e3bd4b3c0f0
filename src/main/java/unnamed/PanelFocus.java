package unnamed;

/**
 * Where a panel's focus rests: the target set last, or null while the focus rests nowhere (as
 * when a workflow mode is left).
 */
public class PanelFocus {
    private FocusTarget target;

    public FocusTarget getTarget() {
        return target;
    }

    public void setTarget(final FocusTarget target) {
        this.target = target;
    }
}
