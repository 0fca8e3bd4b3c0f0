package unnamed;

public class NoMoveInsertion {
}
