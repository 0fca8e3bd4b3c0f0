package unnamed;

public interface MappingSurface {
}
