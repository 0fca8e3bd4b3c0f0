package unnamed;

/**
 * Holds the assertion status of SlotRangeProvider, read by its default hasScrollableSlots method.
 */
class SlotRangeAssertions {

  final static boolean assertionsOff = !SlotRangeProvider.class.desiredAssertionStatus();
}
