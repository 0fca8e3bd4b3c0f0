package unnamed;

public interface BorderDefinition {
    String getName();
}
