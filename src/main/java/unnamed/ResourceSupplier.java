package unnamed;

public interface ResourceSupplier {
}
