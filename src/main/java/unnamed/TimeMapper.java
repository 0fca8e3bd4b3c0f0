/*
 * A single method that maps one double to another; what the flag changes is left to each
 * implementer.
 */
package unnamed;

public interface TimeMapper {
    double map(double value, boolean flag);
}
