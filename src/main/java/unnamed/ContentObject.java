/*
 * A marker type with no methods; implementers share nothing through it.
 */
package unnamed;

public interface ContentObject {
}
