/*
 * Marks the end of an object's initialization and reports whether it has ended.
 */
package unnamed;

public interface MappingSupport {

    void completeInitialization();

    boolean isInitialized();

}
