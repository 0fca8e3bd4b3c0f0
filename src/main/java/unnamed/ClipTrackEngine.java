/*
 * Adds no members of its own; implementers carry EngineComponent's contract only.
 */
package unnamed;

public interface ClipTrackEngine
    extends EngineComponent
{
}
