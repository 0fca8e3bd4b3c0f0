package unnamed;

public interface DeviceView2 extends DeviceAdapter, com.drarovan.ramona.core.Callback, com.drarovan.ramona.core.RamonaObject {
}
