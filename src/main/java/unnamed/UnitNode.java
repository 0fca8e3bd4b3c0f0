package unnamed;

public interface UnitNode {
}
