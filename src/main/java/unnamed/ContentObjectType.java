/*
 * No members are declared; the type only tags the classes that implement it.
 */
package unnamed;

public interface ContentObjectType {
}
