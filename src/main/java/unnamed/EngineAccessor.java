/*
 * Res that exposes a type name and entry point, and sets or clears a ParameterValue data
 * reference.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public interface EngineAccessor extends Res {
    String getTypeName();
    void setDataRef(ParameterValue value);
    void clearDataRef(ParameterValue value);

    EntryPoint getEntryPoint();
}
