/*
 * Contract of an object that answers a title as a String.
 */
package unnamed;

public interface Presentable {
    String getTitle();
}
