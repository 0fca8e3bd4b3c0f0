/*
 * Singleton type descriptor for EventOccurrence objects. It registers the base occurrence fields
 * and marks the type with the "not_engine" property. New instances come from createDevice. It also
 * lazily builds one shared "event" object parameter that points weakly at event objects.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class AutomationEventOccurrence extends OccurrenceClass {
    public static final AutomationEventOccurrence INSTANCE = new AutomationEventOccurrence();
    private static ObjectParameter eventInstance;

    /**
     * Private, so INSTANCE is the only object of this type.
     */
    private AutomationEventOccurrence() {
        super("automation_event_occurrence", 1867);
    }

    @Override
    public void registerDefaults() {
        collect(OccurrenceClass.BASE_FIELDS);
    }

    @Override
    protected void collect(List abstractList) {
        super.collect(abstractList);
        // Set after the parent's collection, so it is present whatever the parent registered.
        setProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void completeSetup() {
        super.completeSetup();
    }

    @Override
    public Class getInstanceClass() {
        return EventOccurrence.class;
    }

    protected EventOccurrence createDevice() {
        return new EventOccurrence();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public String getCategory() {
        return "event";
    }

    @Override
    public ObjectParameter getEventType() {
        // Built on the first call and kept in the static field, so later calls return the same
        // parameter.
        if (eventInstance == null) {
            eventInstance = new ObjectParameter("event", 6410, INSTANCE, EventObjectClass.INSTANCE, ReferenceStrength.WEAK, "event", false, 264);
        }

        // With assertions enabled, this confirms the lazy build produced a parameter.
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(eventInstance != null)) {
            throw new AssertionError();
        } else {
            return eventInstance;
        }
    }

    @Override
    protected ModelObject createInstance() {
        return createDevice();
    }

    static final boolean assertionsDisabled =
            !AutomationEventOccurrence.class.desiredAssertionStatus();
}
