/*
 * A marker interface that adds no members to PanelElement.
 */
package unnamed;

public interface Listenable2 extends PanelElement
{}
