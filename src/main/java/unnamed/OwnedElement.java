package unnamed;

public abstract class OwnedElement {
}
