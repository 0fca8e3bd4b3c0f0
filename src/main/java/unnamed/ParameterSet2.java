/*
 * Exposes a count, an entry, a pass-through value, and adding or removing ParameterValue
 * listeners.
 */
package unnamed;

public interface ParameterSet2 extends LinkableMarker
{
    int getCount();

    ParameterEntry getItem();

    com.drarovan.ramona.core.PassThroughValue getPassThrough();

    void addListener(ParameterValue listener);

    void removeListener(ParameterValue listener);
}
