package unnamed;

/**
 * An action of the user interface that a button runs, found by its name: ChannelStripView hands
 * it to a button as the button's action, which runs it on a click.
 */
public interface UiAction extends Runnable {
}
