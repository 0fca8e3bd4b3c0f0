package unnamed;

/**
 * RelativeKnob: the type its users hold, pass and cast to.
 */
public interface RelativeKnob {
}
