package unnamed;

import com.drarovan.ramona.core.RamonaObject;
import com.drarovan.ramona.core.Res;

/**
 * A model object that maps a device to its engine mapping (the mapping actions read and write it
 * as a resource).
 */
public interface DeviceMapping extends Res {
    RamonaObject getEngineMapping();

    void setEngineMapping(MappingValue engineMapping);

    void removeEngineMappingListener(ParameterValue parameterValue);

    void addEngineMappingListener(ParameterValue parameterValue);
}
