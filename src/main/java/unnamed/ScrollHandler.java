/*
 * Marker interface extending MappingSource2 without declaring any members of its own.
 */
package unnamed;

public interface ScrollHandler extends MappingSource2 {

}
