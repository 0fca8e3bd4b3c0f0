package unnamed;

/**
 * What a search condition is evaluated against: it knows some terms already and evaluates any other
 * text itself.
 */
public interface ConditionSource {
    /**
     * True when the term is one this source already knows.
     */
    boolean hasTerm(String term);

    ConditionResult evaluate(String text, ConditionLocation location);
}
