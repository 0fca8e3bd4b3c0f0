/*
 * An empty interface, so implementing it obliges nothing.
 */
package unnamed;

public interface SpecDescriptor {
}
