/*
 * Combines ParameterHost and TrackedObject into one type, adding no members.
 */
package unnamed;

public interface TrackedParameterHost extends ParameterHost, TrackedObject
{

}
