package unnamed;

/**
 * A button of the test runner's panel that runs one of its actions (adding a tester, for
 * instance); its description is shown as its tooltip.
 */
public class TesterAction extends ActionButton {
    public static TesterAction create(final String label) {
        final TesterAction action = new TesterAction();
        action.setLabel(label);
        return action;
    }

    protected TesterAction() {
    }

    public void setHandler(final Runnable handler) {
        setAction(handler);
    }

    public void setDescription(final String text) {
        setTooltip(text);
    }
}
