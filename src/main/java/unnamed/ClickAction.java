package unnamed;

/**
 * What a click (or double click) on a widget does, run once the click is recognised; as a
 * Runnable it invokes the action.
 */
public interface ClickAction extends Runnable {
    void invoke();

    @Override
    default void run() {
        invoke();
    }
}
