package unnamed;

public abstract class BaseRecord {
    public abstract ItemFactory getItemFactory();
}
