/*
 * Marker interface linking ValueGroup to NoteGroup; it adds no members.
 */
package unnamed;

public interface ParameterGroup5 extends ValueGroup
{

}
