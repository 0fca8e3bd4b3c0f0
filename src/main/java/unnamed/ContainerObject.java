package unnamed;

public interface ContainerObject {
}
