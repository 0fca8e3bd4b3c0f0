/*
 * Describes one section type as a singleton. It registers only the base Section fields, reports
 * ContinuousHardwareControlSectionModel as its object class and "sections" as its category. It
 * builds its element_settings list setting on first request.
 */
package unnamed;

import java.util.List;

public class ContinuousHardwareControlSection extends Section {
    public static final ContinuousHardwareControlSection INSTANCE = new ContinuousHardwareControlSection();

    /**
     * Null until getElementSettings first runs, then reused by every later call.
     */
    private static ListSetting elementSettings = null;

    private ContinuousHardwareControlSection() {
        // 4031 - continuous_hardware_control_section
        super("continuous_hardware_control_section", 4031);
    }

    /**
     * Lets subclasses supply their own node name and id instead of the singleton's.
     */
    protected ContinuousHardwareControlSection(String nodeName, int nodeID) {
        super(nodeName, nodeID);
    }

    @Override
    public void registerProperties() {
        this.registerProperties(Section.FIELDS);
    }

    @Override
    protected void registerProperties(List refs) {
        super.registerProperties(refs);
    }

    @Override
    public void resolveProperties() {
        super.resolveProperties();
    }

    @Override
    public Class getObjectClass() {
        return ContinuousHardwareControlSectionModel.class;
    }

    @Override
    public String getCategory() {
        return "sections";
    }

    @Override
    public ListSetting getElementSettings() {

        // Built once, with INSTANCE as its owning type, a reference-list kind and strong reference
        // strength.
        if (elementSettings == null) {
            elementSettings = new ListSetting("element_settings",
                    11923,
                    INSTANCE,
                    PropertyKinds.REFERENCE_LIST,
                    ReferenceStrength.STRONG,
                    "element_settings",
                    0,
                    null,
                    408);
        }

        assert Assertions2.assertTrue(elementSettings != null);
        return elementSettings;
    }
}
