/*
 * A single method asks whether this port value matches another.
 */
package unnamed;

public interface PortValue {
    boolean matches(PortValue portValue);
}
