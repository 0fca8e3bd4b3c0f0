package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DoubleValueParameter;
import com.drarovan.ramona.core.TimelineParameter;

/**
 * A contract for an object that exposes a label, an enabled switch, a value object and listener
 * registration. It also hands out boolean, range, start and end timeline, and double value handles
 * for its properties.
 */
public interface ParameterHost extends HostedObject
{
    TimelineHandle getState();
    
    String getLabel();
    
    void setLabel(final String label);
    
    BooleanValueParameter createHandle();
    
    void setEnabled(final boolean enabled);
    
    BooleanValueParameter createRangeHandle();
    
    TimelineParameter getStartTimeline();
    
    TimelineParameter getEndTimeline();
    
    DoubleValueParameter getValueHandle();
    
    Object getValueObject();
    
    void setValueObject(final Object value);
    
    void addListener(final ParameterValue listener);
    
    void removeListener(final ParameterValue listener);
}
