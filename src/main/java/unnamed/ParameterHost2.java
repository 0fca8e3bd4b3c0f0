package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class ParameterHost2<T> {
    protected Object PARAMETERS;

    public abstract void registerParameters();

    protected abstract void registerParameters(List parameters);

    public abstract void addParameter(Object value, List list);

    public abstract void setAttribute(String text, Boolean booleanValue);

    public abstract void reset();

    public abstract Class getDataClass();

    public abstract String getName();

    protected abstract void setOffsetValue(AbstractTakeLane object, int paramIndex, double value);

    public abstract double getDoubleValue(AbstractTakeLane object, int paramIndex);

    public abstract void setDoubleValue(AbstractTakeLane object, int paramIndex, double value);

    public abstract void setOffsetField(AbstractTakeLane object, int paramIndex, double value);

    public abstract void setEnvelopeValue(AbstractTakeLane object, int paramIndex, ParameterValue envelope);

    public abstract void setEnvelopeField(AbstractTakeLane object, int paramIndex, ParameterValue envelope);

    protected abstract void setTargetReference(AbstractTakeLane object, int paramIndex, com.drarovan.ramona.core.ModelObject target);

    public abstract com.drarovan.ramona.core.ModelObject getTargetReference(AbstractTakeLane object, int paramIndex);

    public abstract void setTargetReferenceValue(AbstractTakeLane object, int paramIndex, com.drarovan.ramona.core.ModelObject targetValue);

    public abstract void setSourceReferenceValue(AbstractTakeLane object, int paramIndex, com.drarovan.ramona.core.ModelObject targetValue);

    protected abstract void setEnvelopeInput(AbstractTakeLane object, int paramIndex, ParameterValue envelope);

    protected abstract void setEnvelopeOutput(AbstractTakeLane object, int paramIndex, ParameterValue envelope);
}
