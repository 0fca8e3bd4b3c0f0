/*
 * Res that converts a double into a string, a double or an int, each conversion also taking a
 * boolean flag.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public abstract interface ValueConverter extends Res {
    public abstract String convertToString(double value, boolean flag);

    public abstract double convertToDouble(double value, boolean flag);

    public abstract int convertToInt(double value, boolean flag);
}
