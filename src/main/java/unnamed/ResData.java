package unnamed;

public interface ResData {
}
