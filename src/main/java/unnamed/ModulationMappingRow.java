package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class ModulationMappingRow extends AbstractModulationMappingWidget implements ReferenceNode {
    /** The object that holds this one, as a model object. */
    @Override
    public ModelObject getOwner() {
        return getParent();
    }

    /** The row's source link (member 7661, which its descriptor reads and never sets). */
    public ModelObject getSource() {
        return (ModelObject) getMemberValue(7661);
    }
}
