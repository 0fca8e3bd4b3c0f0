/*
 * A marker type with no members, implemented by TimeBase and extended by TimeBaseModel.
 */
package unnamed;

public interface TimeBaseElement {
}
