/*
 * Declares no members, so any class can implement it without methods.
 */
package unnamed;

public interface TrackWidget {
}
