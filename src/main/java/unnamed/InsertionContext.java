/*
 * Gives the insertion point an event made; InsertionEventContext implements it.
 */
package unnamed;


public interface InsertionContext {
  InsertionPoint2 getInsertionPoint();
}
