package unnamed;

/**
 * An entry of an engine audio file: a reference to the audio file it plays.
 */
public interface AudioFileReferenceEntry {
}
