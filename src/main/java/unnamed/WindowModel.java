package unnamed;

public interface WindowModel {
}
