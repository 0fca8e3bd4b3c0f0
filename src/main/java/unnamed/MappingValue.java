package unnamed;

import com.drarovan.ramona.core.RamonaObject;

/**
 * The engine's side of a device mapping: the object a mapping keeps under its engine_mapping
 * property (MappingAction reads and writes it).
 */
public interface MappingValue extends RamonaObject {
}
