/*
 * An empty class that declares no members and extends nothing.
 */
package unnamed;

public class DefaultTrimListener {
}
