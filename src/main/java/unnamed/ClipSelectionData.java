package unnamed;

public class ClipSelectionData {
}
