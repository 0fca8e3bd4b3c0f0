package unnamed;

public class ClipWeightedSet {
}
