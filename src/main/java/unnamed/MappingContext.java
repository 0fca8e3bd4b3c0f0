package unnamed;

public interface MappingContext {
}
