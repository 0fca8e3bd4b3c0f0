package unnamed;

/**
 * An entry shown in the mixer, labelled by a label provider.
 */
public interface MixerEntry {
}
