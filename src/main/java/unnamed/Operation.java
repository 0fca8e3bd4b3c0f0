package unnamed;

public interface Operation {
    boolean getDeclaringType();

    void setOverride(Operation operation);
}
