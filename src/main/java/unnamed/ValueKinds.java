package unnamed;

/**
 * Kinds of values that enumeration settings take without naming a setting type of their own: the
 * kind a curve refers to (CurveSchema's curve_kind, whose values are CurveKindValue). The first
 * commit names none of its options, so the setting offers the options BaseSetting gives by
 * default. Name and id 31001 are its own; no other class uses the id.
 */
public final class ValueKinds {
    public static final BaseSetting REFERENCE = new BaseSetting("reference_kind", 31001) {
    };

    private ValueKinds() {
    }
}
