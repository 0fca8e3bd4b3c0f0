package unnamed;

/**
 * The pointer entered a view (the counterpart of {@link ExitEvent}).
 */
public interface EnterEvent {
}
