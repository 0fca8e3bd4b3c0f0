package unnamed;

/**
 * The timbre expression of an expressive note, as its expression bank hands it out: a timeline of
 * breakpoints (see {@link Handle}).
 */
public interface TimbreParameter extends WindowGroupItem, ExpressionValue {
}
