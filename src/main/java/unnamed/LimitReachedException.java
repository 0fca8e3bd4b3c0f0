package unnamed;

/**
 * Ends a point collection early: thrown by the collector when it passes its time limit or reaches
 * the track's primary point.
 */
class LimitReachedException extends RuntimeException {
}
