/*
 * Located type that adds no members of its own.
 */
package unnamed;

public interface Placeable extends Located {

}
