package unnamed;

public interface ArrangerLanes {
}
