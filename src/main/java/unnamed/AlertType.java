package unnamed;

/**
 * AlertType: the type its users hold, pass and cast to.
 */
public interface AlertType {
}
