/*
 * Marker interface adding no members to Named.
 */
package unnamed;

public interface NamedItem3 extends Named
{
}
