package unnamed;

public interface MappingList {
}
