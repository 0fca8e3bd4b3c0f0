package unnamed;

public interface SearchModel {
}
