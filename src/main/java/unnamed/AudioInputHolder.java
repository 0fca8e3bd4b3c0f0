package unnamed;

/**
 * Stands for the audio inputs of a project in a routing menu: choosing it routes from them.
 */
public interface AudioInputHolder {
}
