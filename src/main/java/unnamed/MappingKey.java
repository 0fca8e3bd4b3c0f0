package unnamed;

/**
 * What a channel of a hardware control is mapped by, such as a device mapper or a MIDI matcher;
 * the mapping table of the channel tells it how to take the channel.
 */
public interface MappingKey {
}
