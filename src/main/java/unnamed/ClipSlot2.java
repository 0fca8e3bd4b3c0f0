package unnamed;

public class ClipSlot2 {
}
