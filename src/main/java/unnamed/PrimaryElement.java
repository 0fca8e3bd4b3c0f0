package unnamed;

public interface PrimaryElement {
    boolean getParent();
}
