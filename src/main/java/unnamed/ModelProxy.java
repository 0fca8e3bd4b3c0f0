package unnamed;

public abstract class ModelProxy extends ItemLink implements ItemAccess, com.drarovan.ramona.core.Callback {
}
