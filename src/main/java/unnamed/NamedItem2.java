/*
 * Schema marker interface that also exposes a string label.
 */
package unnamed;

public interface NamedItem2 extends SchemaMarkerB {
   String getLabel();
}
