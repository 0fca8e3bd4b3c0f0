/*
 * Singleton descriptor for HardwareNoteBusConfiguration objects, describing three string fields:
 * user name, machine id and MIDI bus name. Each field's StringSetting is built lazily by its
 * getter with a numeric id. That same id selects the case in setStringField and getStringField,
 * which write and read the configuration. Unknown ids fall through to the base descriptor. The
 * generic field accessors cast to the configuration class and route to these methods, and
 * createStorage makes new blank configurations.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class HardwareNoteBusConfigurationType
        extends ItemDescriptor {
    /**
     * The field getters pass INSTANCE into each StringSetting; because they build lazily, INSTANCE
     * is already assigned when they run.
     */
    public static final HardwareNoteBusConfigurationType INSTANCE = new HardwareNoteBusConfigurationType();
    /**
     * Static and shared, like the other two field slots; each stays null until its getter first
     * runs.
     */
    private static StringSetting userNameField = null;
    private static StringSetting machineIdField = null;
    private static StringSetting midiBusNameField = null;

    private HardwareNoteBusConfigurationType() {
        super("hardware_note_bus_configuration", 1121);
    }

    /** The schema the descriptor is set up in, under the name its default set-up reaches it by. */
    public DescriptorSchema getModel() {
        return getSchema();
    }

    @Override
    public void setUpDefaults() {
        // The base type is the root type of the schema's core types.
        this.setBaseType(this.getModel().getCoreTypes().getRootType());
    }

    @Override
    protected void collectFields(List fields) {
        // Calls super first, so the inherited fields come before these three, which are added as
        // user name, machine id, then bus name.
        super.collectFields(fields);
        this.addField(this.getUserNameField(), fields);
        this.addField(this.getMachineIdField(), fields);
        this.addField(this.getMidiBusNameField(), fields);
    }

    @Override
    public void onReset() {
        super.onReset();
    }

    @Override
    public Class getValueClass() {
        return HardwareNoteBusConfiguration.class;
    }

    protected HardwareNoteBusConfiguration createConfiguration() {
        return new HardwareNoteBusConfiguration();
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public String getCategory() {
        return "routing";
    }

    public StringSetting getUserNameField() {
        if (userNameField == null) {
            // The id 4517 given here is the value setStringField and getStringField switch on; the
            // two must stay in step.
            userNameField = new StringSetting("user_name", 4517, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
        }
        assert Checks2.check(userNameField != null);
        return userNameField;
    }

    public StringSetting getMachineIdField() {
        if (machineIdField == null) {
            machineIdField = new StringSetting("machine_id", 4518, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
        }
        assert Checks2.check(machineIdField != null);
        return machineIdField;
    }

    public StringSetting getMidiBusNameField() {
        if (midiBusNameField == null) {
            midiBusNameField = new StringSetting("midi_bus_name", 4519, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
        }
        assert Checks2.check(midiBusNameField != null);
        return midiBusNameField;
    }

    protected void setStringField(HardwareNoteBusConfiguration object, int setting, String value) {
        assert Checks2.check(object != null);
        assert Checks2.check(setting != 0);
        // Each case returns, so only an unmatched id reaches the superclass; for example, 4518
        // sets machineId and stops.
        switch (setting) {
            case 4517:
                object.userName = value;
                return;
            case 4518:
                object.machineId = value;
                return;
            case 4519:
                object.midiBusName = value;
                return;
        }
        // Ids this type does not own are written by the base descriptor.
        super.setFieldValue(object, setting, value);
    }

    public String getStringField(HardwareNoteBusConfiguration object, int setting) {
        assert Checks2.check(object != null);
        assert Checks2.check(setting != 0);
        switch (setting) {
            case 4517:
                // Reads go through the object's getters, whereas writes above assign its fields
                // directly.
                return object.getUserName();
            case 4518:
                return object.getMachineId();
            case 4519:
                return object.getMidiBusName();
        }
        return super.getStringValue(object, setting);
    }

    @Override
    protected void setFieldValue(Res object, int setting, String value) {
        // The cast throws ClassCastException if the object is not a HardwareNoteBusConfiguration.
        this.setStringField((HardwareNoteBusConfiguration) object, setting, value);
    }

    @Override
    public String getFieldValue(Res object, int setting) {
        return this.getStringField((HardwareNoteBusConfiguration) object, setting);
    }

    @Override
    protected ModelObject createStorage() {
        // Storage is a new, blank configuration made by createConfiguration.
        return this.createConfiguration();
    }
}
