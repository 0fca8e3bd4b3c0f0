package unnamed;

public class ModulationMappingRow extends AbstractModulationMappingWidget implements ReferenceNode {

}
