/*
 * The style type a list widget keeps; it declares no members.
 */
package unnamed;

public interface ListStyle {
}
