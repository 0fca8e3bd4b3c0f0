/*
 * Interface with no methods; any class can implement it freely.
 */
package unnamed;

public interface CoreDevice {
}
