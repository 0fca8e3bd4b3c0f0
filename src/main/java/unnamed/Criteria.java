package unnamed;

public interface Criteria {
}
