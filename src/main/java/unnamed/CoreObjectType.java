/*
 * Empty marker interface; implementers need to define no methods.
 */
package unnamed;

public interface CoreObjectType {
}
