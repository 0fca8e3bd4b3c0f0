package unnamed;

public interface PartItem {
}
