package unnamed;

public class ModulationMappingRow extends AbstractModulationMappingWidget {
    // AA-TODO ModelObject getSource()

    // AA-TODO ModelObject getOwner()

    // AA-TODO ModelObject getParent()
}
