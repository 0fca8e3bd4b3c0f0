package unnamed;

/**
 * The track a clip belongs to as a clip document copies it: its name, colour and device chain,
 * its lanes and keys, and adding clips and automation lanes to it.
 */
public interface OwnerKey {

    void addClip(Clip3 clip, int index, boolean select, boolean adapt, Object source);
    Object createAutomationLane(ParameterId denominatorId, AutomationTypeRef automationTypeRef, boolean flag);
    Object getDeviceChain();
    Color2 getColor();

    void setColor(Color2 color);
    KeyList getKeyList();
    LaneSet getLaneSet();
    String getName();

    void setName(String name);
    void refresh();
    void setChain(DeviceChain deviceChain);
}
