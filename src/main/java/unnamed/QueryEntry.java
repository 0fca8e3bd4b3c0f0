/*
 * Marker interface; it extends QueryType and declares no members of its own.
 */
package unnamed;

public interface QueryEntry extends QueryType
{

}
