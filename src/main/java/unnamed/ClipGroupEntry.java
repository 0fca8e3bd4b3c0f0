package unnamed;

public class ClipGroupEntry {
}
