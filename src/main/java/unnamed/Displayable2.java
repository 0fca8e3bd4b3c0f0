/*
 * A marker interface adding nothing to Labelled2.
 */
package unnamed;

public interface Displayable2 extends Labelled2
{
}
