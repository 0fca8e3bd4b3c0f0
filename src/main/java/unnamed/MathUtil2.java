package unnamed;

public final class MathUtil2 {
    private MathUtil2() {
    }
}
