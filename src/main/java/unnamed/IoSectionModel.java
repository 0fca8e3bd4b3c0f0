package unnamed;

public interface IoSectionModel {
}
