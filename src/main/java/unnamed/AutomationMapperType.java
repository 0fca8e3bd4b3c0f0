package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class AutomationMapperType extends ItemDescriptor implements DeviceListType {
    public static final AutomationMapperType INSTANCE = new AutomationMapperType();

    private AutomationMapperType() {
        super("automation_mapper", 0);
    }
}
