package unnamed;

/**
 * A bus configuration of a hardware note source, as {@link HardwareNoteBusConfigurationType}
 * describes it. A setter records the change, then stores the value and tells the member's
 * listeners; the other writes only store and tell; the listener pairs add and remove a listener of
 * the member; a list tells its attached listeners of each insertion and removal. The members its
 * descriptor reads by id without declaring them are kept among its member values.
 */
public class HardwareNoteBusConfiguration extends BusConfiguration {
    String userName;
    String machineId;
    String midiBusName;

    public String getUserName() {
        return userName;
    }

    public String getMachineId() {
        return machineId;
    }

    public String getMidiBusName() {
        return midiBusName;
    }
}
