/*
 * Marker interface extending PaintBase without declaring any members of its own.
 */
package unnamed;

public interface PaintHook extends PaintBase {

}
