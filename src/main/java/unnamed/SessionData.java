/*
 * Empty marker interface; implementing types need supply no methods at all.
 */
package unnamed;

public interface SessionData {
}
