/*
 * Extends NamedItem as an abstract class without adding any members.
 */
package unnamed;

public abstract class NamedModelNode extends NamedItem {
}
