package unnamed;

/**
 * The value model of a parameter shown in a view: besides the value, where its display is anchored,
 * its default value and the mapping of a plain value onto the 0..1 range the controller shows.
 */
public interface ViewValueModel extends ValueModel {

    ValueFormat getValueFormat();

    double getDefaultValue();

    double normalize(double value);
}
