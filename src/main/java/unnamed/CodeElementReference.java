package unnamed;

public interface CodeElementReference extends ElementReference {
}
