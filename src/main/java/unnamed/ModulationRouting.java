/*
 * An empty interface with no calls, usable only as a type.
 */
package unnamed;

public interface ModulationRouting {
}
