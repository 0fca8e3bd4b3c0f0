package unnamed;

import com.drarovan.ramona.core.RamonaObject;

public interface DeviceMapping {
    RamonaObject getEngineMapping();

    void removeEngineMappingListener(ParameterValue parameterValue);

    void addEngineMappingListener(ParameterValue parameterValue);
}
