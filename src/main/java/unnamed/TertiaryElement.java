package unnamed;

public interface TertiaryElement {
    boolean getParent();
}
