package unnamed;

/**
 * What a composite surface handle hits: a slot, known by the route of its slot.
 */
public interface CompositeHit {
   Route getSlotRoute();
}
