/*
 * An empty interface: it offers only a type for code to name.
 */
package unnamed;

public interface ModulationLink {
}
