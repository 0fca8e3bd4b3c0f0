package unnamed;

/**
 * A project's routing-compatibility settings: the device reference, a note selection, that the
 * notes added to the project's clips join.
 */
public class RoutingCompat {
    private CurveShape deviceRef;

    public CurveShape getDeviceRef() {
        return deviceRef;
    }

    public void setDeviceRef(final CurveShape deviceRef) {
        this.deviceRef = deviceRef;
    }
}
