package unnamed;

/**
 * AudioComponent: the type its users hold, pass and cast to.
 */
public interface AudioComponent {
}
