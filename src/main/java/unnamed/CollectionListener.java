package unnamed;

public abstract class CollectionListener {
}
