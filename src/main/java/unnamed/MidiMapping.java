package unnamed;

public class MidiMapping extends AbstractResource implements ControlMappingResource, MappingResource {
}
