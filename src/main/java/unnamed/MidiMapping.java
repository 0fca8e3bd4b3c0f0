/*
 * Adds no members of its own to AbstractDevice2 and both mapping resource types.
 */
package unnamed;

public class MidiMapping extends AbstractDevice2 implements ControlMappingResource, MappingResource {
}
