/*
 * Marker interface extending ParameterGroup5; it declares no members.
 */
package unnamed;

public interface NoteGroup extends ParameterGroup5
{
}
