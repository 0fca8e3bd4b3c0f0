package unnamed;

public interface Extension extends ExtensionBase {
}
