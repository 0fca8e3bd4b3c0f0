/*
 * An interface with no members, so implementing it requires nothing.
 */
package unnamed;

/**
 * Having no methods, any class can implement it without further code.
 */
public interface IdType {
}
