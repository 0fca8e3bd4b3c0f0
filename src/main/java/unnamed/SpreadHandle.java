package unnamed;

/**
 * A handle on an expression curve that spreads its points: the item it holds and the spread it is
 * at.
 */
public interface SpreadHandle extends com.drarovan.ramona.core.Res {
    Object getItem();

    double getSpreadValue();
}
