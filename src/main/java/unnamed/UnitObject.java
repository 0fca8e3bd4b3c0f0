package unnamed;

/**
 * A unit object held in one of a widget's base properties (id 7605).
 */
public interface UnitObject {
}
