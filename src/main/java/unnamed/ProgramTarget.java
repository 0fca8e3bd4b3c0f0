/*
 * An empty interface: it declares no methods, so it only marks types.
 */
package unnamed;

public interface ProgramTarget {
}
