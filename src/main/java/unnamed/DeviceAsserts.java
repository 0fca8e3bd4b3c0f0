package unnamed;

/**
 * The checks a device's create method asserts (VolumeSetterDevice): each holds when its condition
 * does.
 */
public final class DeviceAsserts {
    private DeviceAsserts() {
    }

    public static boolean check(final boolean condition) {
        return condition;
    }
}
