package unnamed;

public class CrossfadeMoveAction {
    // AA-TODO Object getAffected()

    // AA-TODO void applyAmount(double value)

    // AA-TODO void apply(StretchableEvent stretchableEvent)
}
