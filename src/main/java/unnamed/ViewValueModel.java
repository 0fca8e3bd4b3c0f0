package unnamed;

/**
 * The value model of a view parameter: besides the value, where its display is anchored, its
 * default value and the value normalised to 0..1, from which a view sets its controller origin.
 */
public interface ViewValueModel extends ValueModel {
    /** Where the value's display is anchored. */
    ValueFormat getValueFormat();

    /** The parameter's default value. */
    double getDefaultValue();

    /** The value mapped onto 0..1. */
    double normalize(double value);
}
