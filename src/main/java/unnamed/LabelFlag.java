package unnamed;

/**
 * How a value's label is written (see {@link PitchMath#format}): within a limited length, and with
 * the unit after the number.
 */
public enum LabelFlag {
    LIMITED_LENGTH,
    ADD_UNIT_LABEL
}
