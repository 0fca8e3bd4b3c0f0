package unnamed;

/**
 * KnobController: the type its users hold, pass and cast to.
 */
public interface KnobController {
}
