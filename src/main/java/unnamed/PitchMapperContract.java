/*
 * An empty interface: implementers take on no methods through it.
 */
package unnamed;

public interface PitchMapperContract {
}
