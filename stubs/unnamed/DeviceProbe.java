/*
 * Stand-in for the probe of the partner service through which a licence may be held (feature 11).
 * The partner service is not rebuilt: the probe finds it absent, so no licence is granted through it.
 */
package unnamed;

final class DeviceProbe {
    void reset() {
        // nothing is kept between probes
    }

    boolean isAvailable() {
        return false;
    }

    boolean isInvalid() {
        return false;
    }
}
