package unnamed;

public interface NamedObjectBase {
}
