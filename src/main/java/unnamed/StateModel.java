package unnamed;

public interface StateModel {
}
