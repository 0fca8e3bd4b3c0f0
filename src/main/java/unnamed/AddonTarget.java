/*
 * Declares one operation, bindTo, which takes two values of any type.
 */
package unnamed;

public interface AddonTarget {
    void bindTo(Object value, Object value2);
}
