/*
 * Interface with no members; implementers only declare that they are one.
 */
package unnamed;

public interface IoBusNode {
}
