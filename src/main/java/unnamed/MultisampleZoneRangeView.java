/*
 * Declares the interface of a multisample zone range: enabled and zoomed flags, low and high
 * values and fades, start and end positions, and its source, region and state holder. It also
 * exposes input and output pass-through values, a property list and paired listener register and
 * unregister calls.
 */
package unnamed;

public interface MultisampleZoneRangeView extends ZoneBase
{

    boolean isActive();

    com.drarovan.ramona.core.BooleanValueParameter enabled();

    /**
     * registerSelection and unregisterSelection form a pair and take the same ParameterValue
     * listener.
     */
    void registerSelection(ParameterValue listener);

    void unregisterSelection(ParameterValue listener);

    com.drarovan.ramona.core.IntegerProperty lowValue();

    void register(ParameterValue listener);

    void unregister(ParameterValue listener);

    String getName();

    com.drarovan.ramona.core.BooleanValueParameter zoomed();

    com.drarovan.ramona.core.PassThroughValue inputValue();

    com.drarovan.ramona.core.IntegerProperty highValue();

    com.drarovan.ramona.core.IntegerProperty lowFade();

    com.drarovan.ramona.core.IntegerProperty highFade();

    com.drarovan.ramona.core.PositionProperty startPosition();

    com.drarovan.ramona.core.PositionProperty endPosition();

    ZoneSource source();

    StateHolder2 stateHolder();

    ZoneRegion region();

    com.drarovan.ramona.core.PassThroughValue outputValue();

    com.drarovan.ramona.core.PropertyList properties();
}
