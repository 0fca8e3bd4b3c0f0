package unnamed;

/**
 * The direction a drag or swipe starts in; a timeline's tool controller picks its tool by it.
 */
public enum Direction {
    UP,
    DOWN,
    LEFT,
    RIGHT
}
