package unnamed;

public interface SecondaryElement extends SecondaryElementBase {
    boolean getParent();
}
