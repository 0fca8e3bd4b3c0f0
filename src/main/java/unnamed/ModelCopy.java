package unnamed;

public interface ModelCopy {
}
