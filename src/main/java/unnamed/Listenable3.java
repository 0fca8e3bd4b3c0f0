/*
 * A marker interface adding nothing to Observable3.
 */
package unnamed;

public interface Listenable3 extends Observable3
{
}
