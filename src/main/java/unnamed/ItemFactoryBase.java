package unnamed;

public abstract class ItemFactoryBase {
}
