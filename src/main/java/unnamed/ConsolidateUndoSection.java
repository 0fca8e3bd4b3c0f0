package unnamed;

public class ConsolidateUndoSection {
}
