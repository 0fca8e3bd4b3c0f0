/*
 * A visitor with one callback, which takes an audio device.
 */
package unnamed;

public interface StereoDeviceVisitor {
    void visit(AudioDevice audioDevice);
}
