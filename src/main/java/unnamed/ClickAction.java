package unnamed;

/**
 * What a click (or double click) on a widget does, run once the click is recognised.
 */
public interface ClickAction {
    void invoke();
}
