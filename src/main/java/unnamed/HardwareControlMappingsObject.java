package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The mappings of a hardware control, as a model object: what the hardware mapping descriptors
 * ({@link AbstractHardwareMappings}) describe and a manual knob mapping holds as its
 * "continuous_hardware_control_mappings". {@link HardwareMapping} is the kind that holds parameter
 * mappings.
 */
public abstract class HardwareControlMappingsObject extends ModelObject implements ControlMappingContainer
{
   protected HardwareControlMappingsObject()
   {
   }
}
