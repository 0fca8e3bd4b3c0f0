package unnamed;

/**
 * A setting holding a double value and its default (AbstractDoubleParameter5). The descriptor
 * member of a double setting is DoubleSetting2.
 */
public interface DoubleSetting {
    double getValue();

    void setValue(double value);

    double getDefaultValue();

    void setDefaultValue(double value);
}
