/*
 * Marker interface extending ParameterHolder; it declares no members of its own.
 */
package unnamed;

public interface ParameterHolder3 extends ParameterHolder {
}
