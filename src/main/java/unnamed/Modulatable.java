/*
 * Adds no members to MarkerContainer and serves only as a type.
 */
package unnamed;

public interface Modulatable extends MarkerContainer {

}
