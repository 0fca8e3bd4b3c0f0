package unnamed;

/**
 * A unit a custom fixed length is given in: one of the options of the inspector's fixed-length unit
 * chooser.
 */
public enum FixedLengthUnit {
    ;

    /** The name the unit is shown by. */
    public String getName() {
        return name().toLowerCase();
    }
}
