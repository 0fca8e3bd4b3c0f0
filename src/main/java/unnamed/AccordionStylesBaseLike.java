/*
 * An empty interface: implementers gain no members and need none.
 */
package unnamed;

public interface AccordionStylesBaseLike {
}
