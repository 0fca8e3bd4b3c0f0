package unnamed;

public interface PlannedInsertion {
}
