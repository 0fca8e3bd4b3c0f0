package unnamed;

public abstract class InsertionPoint2 {
}
