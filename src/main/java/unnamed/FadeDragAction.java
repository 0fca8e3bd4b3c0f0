package unnamed;

public class FadeDragAction {
    // AA-TODO void applyAmount(double value)
}
