package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a timeline event type ({@link CompRegionDescriptor}): the per-id access to an
 * event's members. A subtype answers the ids it keeps in fields of its own; every other id is
 * kept in the event itself, through ItemDescriptor (called on super, since a subtype may route
 * the Res forms back here). Per value the steps are: the field, get, set, update, then adding and
 * removing a listener given as a ParameterValue.
 */
public abstract class ParameterHost2<T> extends ItemDescriptor<T> {
    /** The parameters every event type has, registered ahead of a type's own. */
    protected static final List PARAMETERS = new ArrayList();

    /** The descriptor of timeline events as such, the type that event lists and event actions name. */
    public static final ItemDescriptor INSTANCE = new ItemDescriptor("event", 24109) {
    };

    protected ParameterHost2(final String name, final int id) {
        super(name, id);
    }

    public abstract String getName();

    protected void setOffsetValue(AbstractTakeLane object, int paramIndex, double value) {
        super.setDoubleField((Res) object, paramIndex, value);
    }

    public double getDoubleValue(AbstractTakeLane object, int paramIndex) {
        return super.getDoubleValue((Res) object, paramIndex);
    }

    public void setDoubleValue(AbstractTakeLane object, int paramIndex, double value) {
        super.setDoubleValue((Res) object, paramIndex, value);
    }

    public void setOffsetField(AbstractTakeLane object, int paramIndex, double value) {
        super.updateDouble((Res) object, paramIndex, value);
    }

    public void setEnvelopeValue(AbstractTakeLane object, int paramIndex, ParameterValue envelope) {
        super.addPropertyListener((Res) object, paramIndex, envelope);
    }

    public void setEnvelopeField(AbstractTakeLane object, int paramIndex, ParameterValue envelope) {
        super.removePropertyListener((Res) object, paramIndex, envelope);
    }

    protected void setTargetReference(AbstractTakeLane object, int paramIndex, com.drarovan.ramona.core.ModelObject target) {
        super.setObjectValue((Res) object, paramIndex, (Object) target);
    }

    public com.drarovan.ramona.core.ModelObject getTargetReference(AbstractTakeLane object, int paramIndex) {
        return (ModelObject) super.getObjectValue((Res) object, paramIndex);
    }

    public void setTargetReferenceValue(AbstractTakeLane object, int paramIndex, com.drarovan.ramona.core.ModelObject targetValue) {
        super.setObjectValue((Res) object, paramIndex, (Object) targetValue);
    }

    public void setSourceReferenceValue(AbstractTakeLane object, int paramIndex, com.drarovan.ramona.core.ModelObject targetValue) {
        super.setObjectValue((Res) object, paramIndex, (Object) targetValue);
    }

    protected void setEnvelopeInput(AbstractTakeLane object, int paramIndex, ParameterValue envelope) {
        super.addPropertyListener((Res) object, paramIndex, envelope);
    }

    protected void setEnvelopeOutput(AbstractTakeLane object, int paramIndex, ParameterValue envelope) {
        super.removePropertyListener((Res) object, paramIndex, envelope);
    }
}
