package unnamed;

public abstract class IntKeyHashSet {
}
