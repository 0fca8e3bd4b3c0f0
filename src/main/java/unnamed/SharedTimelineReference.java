/*
 * Defines the shared reference type that points to an onset event timeline, using the single
 * INSTANCE. getDefinition lazily builds one ObjectParameter that targets
 * OnsetEventTimeline.INSTANCE with shared strength. Instances are SharedTimelineReferenceValue
 * objects from createValue, and they serialize under the "shared_timelines" class identifier.
 */
package unnamed;

import java.util.List;

public class SharedTimelineReference extends ReferenceDefinition {
    public static final SharedTimelineReference INSTANCE = new SharedTimelineReference();
    /**
     * Static and built on the first getDefinition call, then reused.
     */
    private static ObjectParameter cachedDefinition = null;

    private SharedTimelineReference() {
        super("shared_onset_event_timeline_reference", 875);
    }

    @Override
    public void addDefaultParameters() {
        applyDefaults(ReferenceDefinition.DEFAULTS);
    }

    @Override
    protected void addParameters(List list) {
        super.addParameters(list);
        // Adds no parameters of its own beyond the inherited ones; it only sets the "not_engine"
        // attribute.
        setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void resetState() {
        super.resetState();
    }

    @Override
    public Class getValueClass() {
        return SharedTimelineReferenceValue.class;
    }

    protected SharedTimelineReferenceValue createValue() {
        return new SharedTimelineReferenceValue();
    }

    @Override
    public boolean isAutomatable() {
        return false;
    }

    @Override
    public com.drarovan.base.serial.ClassIdentifier getIdentifier() {
        // Pairs the current version with "shared_timelines" in a new identifier on each call.
        return new com.drarovan.base.serial.ClassIdentifier(getVersion(), "shared_timelines");
    }

    /**
     * The parameter links this reference type to OnsetEventTimeline.INSTANCE with
     * ReferenceStrength.SHARED.
     */
    @Override
    public ObjectParameter getDefinition() {
        if (cachedDefinition == null) {
            cachedDefinition = new ObjectParameter("timeline", 4329, INSTANCE, OnsetEventTimeline.INSTANCE, ReferenceStrength.SHARED, "timeline", false, 408);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(cachedDefinition != null);
        return cachedDefinition;
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createInstance() {
        return createValue();
    }
}
