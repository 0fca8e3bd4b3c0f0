package unnamed;

public abstract class ModelProxy extends BaseItem implements ItemAccess, com.drarovan.ramona.core.Callback {
}
