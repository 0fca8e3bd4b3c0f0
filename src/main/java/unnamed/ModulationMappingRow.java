package unnamed;

public class ModulationMappingRow extends BooleanPropertyHost {
    protected Object modulationSource;

    // AA-TODO Object getModulationSource()

    // AA-TODO ModelObject getSource()

    // AA-TODO ModelObject getOwner()

    // AA-TODO ModelObject getParent()
}
