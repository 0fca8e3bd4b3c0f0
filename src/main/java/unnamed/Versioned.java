/*
 * Adds no members to Sized, so it carries SizeProvider's contract too.
 */
package unnamed;

public interface Versioned extends Sized
{
}
