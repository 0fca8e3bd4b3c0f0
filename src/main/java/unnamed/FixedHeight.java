package unnamed;

public class FixedHeight {
}
