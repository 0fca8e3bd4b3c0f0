package unnamed;

public class ClipSlotResult {
}
