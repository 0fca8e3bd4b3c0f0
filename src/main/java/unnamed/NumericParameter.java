package unnamed;

/**
 * A numeric member, whose values map to a display range.
 */
public interface NumericParameter extends ValueMember {
    ValueMapper getValueMapper();
}
