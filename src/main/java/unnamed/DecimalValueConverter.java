package unnamed;

/**
 * Converts a decimal parameter value of one device to the matching value of another.
 */
public interface DecimalValueConverter {
    double convertValue(double value, DecimalParameter source, DecimalParameter target);
}
