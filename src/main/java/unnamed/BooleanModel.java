/*
 * Declares one method that takes a plain boolean to set.
 */
package unnamed;

public interface BooleanModel {

    void setBoolValue(boolean flag);
}
