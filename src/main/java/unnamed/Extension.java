/*
 * Empty abstract subclass of ExtensionBase that adds no members of its own.
 */
package unnamed;

public abstract class Extension extends ExtensionBase {
}
