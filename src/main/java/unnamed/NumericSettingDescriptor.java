/*
 * An interface without members; implementers need define no methods to satisfy it.
 */
package unnamed;

public interface NumericSettingDescriptor {
}
