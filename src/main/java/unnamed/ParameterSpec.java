/*
 * Gives a value spec, minimum and maximum specs, and a toggle property.
 */
package unnamed;

public interface ParameterSpec {
    ValueSpec getValueSpec();

    ValueSpec getMinimum();

    ValueSpec getMaximum();

    Object getToggleProperty();
}
