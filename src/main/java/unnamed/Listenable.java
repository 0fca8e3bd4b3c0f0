/*
 * Marks a notifier as listenable, adding no members.
 */
package unnamed;

public interface Listenable extends Notifier {
}
