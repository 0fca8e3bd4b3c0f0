/*
 * Describes the comp-region model type and routes generic parameter access to AbstractTakeLane
 * objects. registerParameters adds three parameters, each built lazily on first request and then
 * kept in static fields: a weak take-lane reference, a shared reference to an original event of
 * the same type, and an offset double that defaults to 0.0. The get and set methods switch on the
 * parameter id, handling position (38), duration (687), offset (11719), take lane (11704) and
 * original event (11717) where each applies, and pass any other id to the superclass. With
 * assertions enabled, each of them first checks for a non-null object and a non-zero id.
 */
package unnamed;

import java.util.List;

public class CompRegionDescriptor extends ParameterHost2<AbstractTakeLane> {
    /**
     * Single shared descriptor; the parameter getters below pass it as each parameter's owner.
     */
    public static final CompRegionDescriptor INSTANCE = new CompRegionDescriptor();
    /**
     * True when assertions are off for this class, and then every check guarded by it is skipped.
     */
    static final boolean assertionsDisabled = !CompRegionDescriptor.class.desiredAssertionStatus();
    /**
     * These start null and are filled by their getters on first call, so reading a field directly
     * before that gives null.
     */
    private static ObjectParameter takeLaneParameter = null;
    private static ObjectParameter originalEventParameter = null;
    private static DoubleSetting2 offsetParameter = null;

    /**
     * Private constructor for the INSTANCE registered under type name comp_region.
     */
    private CompRegionDescriptor() {
        super("comp_region", 3975);
    }

    /**
     * Lets subclasses register under their own type name and id while reusing this dispatch.
     */
    protected CompRegionDescriptor(String type, int id) {
        super(type, id);
    }

    @Override
    public void registerParameters() {
        registerParameters(PARAMETERS);
    }

    @Override
    protected void registerParameters(List parameters) {
        // The superclass's parameters go in first, then take lane, original event and offset in
        // that order, and last the descriptor itself is marked not_engine.
        super.registerParameters(parameters);
        addParameter(getTakeLaneParameter(), parameters);
        addParameter(getOriginalEventParameter(), parameters);
        addParameter(getOffsetParameter(), parameters);
        setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getDataClass() {
        return AbstractTakeLane.class;
    }

    @Override
    public String getName() {
        return "timeline";
    }

    public ObjectParameter getTakeLaneParameter() {
        // On the first call this builds a weak reference to a ClipTakeLaneTrack with id 11704, the
        // id the switch cases below match; later calls return the same object.
        if (takeLaneParameter == null) {
            takeLaneParameter = new ObjectParameter("take_lane", 11704, INSTANCE, ClipTakeLaneTrack.INSTANCE, ReferenceStrength.WEAK, "take_lane", true, 410);
            takeLaneParameter.setAttribute("not_engine", Boolean.TRUE);
        }
        // Runs only with assertions enabled and throws AssertionError when
        // FloatCoreEnumRegistry.isCodeGenEnabled returns false for the condition; the same guard
        // opens each method below.
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(takeLaneParameter != null)) {
            throw new AssertionError();
        }
        return takeLaneParameter;
    }

    public ObjectParameter getOriginalEventParameter() {
        if (originalEventParameter == null) {
            // Both the owner and the target type are this descriptor, so the original event points
            // at another comp region, held as a shared reference.
            originalEventParameter = new ObjectParameter("original_event", 11717, INSTANCE, INSTANCE, ReferenceStrength.SHARED, "original_event", true, 259);
            originalEventParameter.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(originalEventParameter != null)) {
            throw new AssertionError();
        }
        return originalEventParameter;
    }

    public DoubleSetting2 getOffsetParameter() {
        if (offsetParameter == null) {
            // Offset is a double with default 0.0 and id 11719, the id matched by the offset cases
            // below.
            offsetParameter = new DoubleSetting2("offset", 11719, INSTANCE, 0.0d, 410, null, null);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(offsetParameter != null)) {
            throw new AssertionError();
        }
        return offsetParameter;
    }

    /**
     * Handles only offset, by assigning the field directly instead of calling setOffset; any other
     * id goes to the superclass.
     */
    @Override
    protected void setOffsetValue(AbstractTakeLane object, int paramIndex, double value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(object != null)) {
            throw new AssertionError();
        }
        // With assertions enabled, id 0 is rejected before the switch.
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(paramIndex != 0)) {
            throw new AssertionError();
        }
        switch (paramIndex) {
            case 11719:
                object.offset = value;
                return;
            default:
                super.setOffsetValue(object, paramIndex, value);
                return;
        }
    }

    /**
     * Reads through the object's getters: id 687 returns getDuration(), while an unlisted id such
     * as 12000 goes to super.getDoubleValue.
     */
    @Override
    public double getDoubleValue(AbstractTakeLane object, int paramIndex) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(paramIndex != 0)) {
            throw new AssertionError();
        }
        switch (paramIndex) {
            case 38:
                return object.getPosition();
            case 687:
                return object.getDuration();
            case 11719:
                return object.getOffset();
            default:
                return super.getDoubleValue(object, paramIndex);
        }
    }

    /**
     * Writes through the object's setters; for offset this calls setOffset, whereas setOffsetValue
     * assigns the field and setOffsetField calls updateOffset.
     */
    @Override
    public void setDoubleValue(AbstractTakeLane object, int paramIndex, double value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(paramIndex != 0)) {
            throw new AssertionError();
        }
        switch (paramIndex) {
            case 38:
                object.setPosition(value);
                return;
            case 687:
                object.setDuration(value);
                return;
            case 11719:
                object.setOffset(value);
                return;
            default:
                super.setDoubleValue(object, paramIndex, value);
                return;
        }
    }

    /**
     * Handles only offset, through updateOffset; position and duration ids fall through to the
     * superclass here.
     */
    @Override
    public void setOffsetField(AbstractTakeLane object, int paramIndex, double value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(paramIndex != 0)) {
            throw new AssertionError();
        }
        switch (paramIndex) {
            case 11719:
                object.updateOffset(value);
                return;
            default:
                super.setOffsetField(object, paramIndex, value);
                return;
        }
    }

    /**
     * Hands an envelope to position, duration or offset through the matching setter; the take-lane
     * and original-event ids go to the superclass.
     */
    @Override
    public void setEnvelopeValue(AbstractTakeLane object, int paramIndex, ParameterValue envelope) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(paramIndex != 0)) {
            throw new AssertionError();
        }
        switch (paramIndex) {
            case 38:
                object.setPositionEnvelopeValue(envelope);
                return;
            case 687:
                object.setDurationEnvelopeValue(envelope);
                return;
            case 11719:
                object.setOffsetEnvelopeValue(envelope);
                return;
            default:
                super.setEnvelopeValue(object, paramIndex, envelope);
                return;
        }
    }

    /**
     * Same ids as setEnvelopeValue, but calls the envelope field setters.
     */
    @Override
    public void setEnvelopeField(AbstractTakeLane object, int paramIndex, ParameterValue envelope) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(paramIndex != 0)) {
            throw new AssertionError();
        }
        switch (paramIndex) {
            case 38:
                object.setPositionEnvelopeField(envelope);
                return;
            case 687:
                object.setDurationEnvelopeField(envelope);
                return;
            case 11719:
                object.setOffsetEnvelopeField(envelope);
                return;
            default:
                super.setEnvelopeField(object, paramIndex, envelope);
                return;
        }
    }

    /**
     * Stores targets straight into the fields; a target that is not an AbstractTimelineNode for id
     * 11704, or not an AbstractTakeLane for id 11717, throws ClassCastException.
     */
    @Override
    protected void setTargetReference(AbstractTakeLane object, int paramIndex, com.drarovan.ramona.core.ModelObject target) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(paramIndex != 0)) {
            throw new AssertionError();
        }
        switch (paramIndex) {
            case 11704:
                object.takeLane = (AbstractTimelineNode) target;
                return;
            case 11717:
                object.originalEvent = (AbstractTakeLane) target;
                return;
            default:
                super.setTargetReference(object, paramIndex, target);
                return;
        }
    }

    /**
     * Returns the referenced object through the getters for the two reference ids.
     */
    @Override
    public com.drarovan.ramona.core.ModelObject getTargetReference(AbstractTakeLane object, int paramIndex) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(paramIndex != 0)) {
            throw new AssertionError();
        }
        switch (paramIndex) {
            case 11704:
                return object.getTakeLane();
            case 11717:
                return object.getOriginalEvent();
            default:
                return super.getTargetReference(object, paramIndex);
        }
    }

    /**
     * The take lane is cast to AbstractTimelineNode and then NumericParameterAccess, the original
     * event to AbstractTakeLane and then LengthedClip, so a non-null target must be of both types.
     */
    @Override
    public void setTargetReferenceValue(AbstractTakeLane object, int paramIndex, com.drarovan.ramona.core.ModelObject targetValue) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(paramIndex != 0)) {
            throw new AssertionError();
        }
        switch (paramIndex) {
            case 11704:
                object.setTakeLane((NumericParameterAccess) ((AbstractTimelineNode) targetValue));
                return;
            case 11717:
                object.setOriginalEvent((LengthedClip) ((AbstractTakeLane) targetValue));
                return;
            default:
                super.setTargetReferenceValue(object, paramIndex, targetValue);
                return;
        }
    }

    /**
     * Same two reference ids as above, but through the assign methods instead of the setters.
     */
    @Override
    public void setSourceReferenceValue(AbstractTakeLane object, int paramIndex, com.drarovan.ramona.core.ModelObject targetValue) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(paramIndex != 0)) {
            throw new AssertionError();
        }
        switch (paramIndex) {
            case 11704:
                object.assignTakeLane((AbstractTimelineNode) targetValue);
                return;
            case 11717:
                object.assignOriginalEvent((AbstractTakeLane) targetValue);
                return;
            default:
                super.setSourceReferenceValue(object, paramIndex, targetValue);
                return;
        }
    }

    /**
     * Only the take-lane reference takes an envelope input here; every other id, original event
     * included, goes to the superclass.
     */
    @Override
    protected void setEnvelopeInput(AbstractTakeLane object, int paramIndex, ParameterValue envelope) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(paramIndex != 0)) {
            throw new AssertionError();
        }
        switch (paramIndex) {
            case 11704:
                object.setTakeLaneEnvelopeInput(envelope);
                return;
            default:
                super.setEnvelopeInput(object, paramIndex, envelope);
                return;
        }
    }

    /**
     * Output side of setEnvelopeInput, again only for take lane.
     */
    @Override
    protected void setEnvelopeOutput(AbstractTakeLane object, int paramIndex, ParameterValue envelope) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(object != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(paramIndex != 0)) {
            throw new AssertionError();
        }
        switch (paramIndex) {
            case 11704:
                object.setTakeLaneEnvelopeOutput(envelope);
                return;
            default:
                super.setEnvelopeOutput(object, paramIndex, envelope);
                return;
        }
    }
}
