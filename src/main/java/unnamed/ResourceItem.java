package unnamed;

/**
 * A resource that a resource document (the audio devices) holds, such as one audio host API.
 */
public interface ResourceItem {
}
