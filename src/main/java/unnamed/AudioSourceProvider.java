/*
 * Attaches to a device chain with its mixer configuration, or to one parent.
 */
package unnamed;

public interface AudioSourceProvider {
    void attachTo(DeviceChain channel, DeviceParent mixerConfig);

    void attachTo(DeviceParent entity);

    boolean hasAudioSource();
}
