/*
 * Abstract hardware section that also stands as a HardwareSurface; each concrete component
 * supplies its descriptor, kind, layout, section spec and registry, and returns itself viewed as
 * component, surface, proxy, section holder or data holder.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class HardwareComponent extends HardwareSection implements HardwareSurface {
    public abstract ItemDescriptor getDescriptor();

    public abstract ComponentKind getComponentKind();

    public abstract HardwareComponent asComponent();

    public abstract ContinuousHardwareControlSection getControlSectionFormat();

    public abstract HardwareSurface asSurface();

    public abstract Section getSectionSpec();

    public abstract HardwareProxy asHardwareProxy();

    public abstract HardwareSectionType getLayout();

    public abstract HardwareSection asHolder();

    public abstract ModelObject asDataHolder();

    public abstract ItemFactory getRegistry();
}
