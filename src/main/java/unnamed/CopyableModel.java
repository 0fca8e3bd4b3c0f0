package unnamed;

/**
 * A model object that is copied whole, through a duplication session, by its copy methods.
 */
public interface CopyableModel extends com.drarovan.ramona.core.Copyable, com.drarovan.flt.document.core.master.device.MasterItem, Reference {
}
