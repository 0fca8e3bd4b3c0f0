package unnamed;

public abstract class ModelProxy extends ItemLink implements ItemAccess {
}
