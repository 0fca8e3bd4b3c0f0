/*
 * A marker interface adding nothing to Taggable2.
 */
package unnamed;

public interface Tagged7 extends Taggable2
{
}
