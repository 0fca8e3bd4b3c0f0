package unnamed;

public interface ObservedModel {
}
