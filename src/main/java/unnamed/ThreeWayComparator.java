package unnamed;

/**
 * Converts an enum value (an index) of the first parameter to the index it has in the second
 * parameter; DeviceConverter keeps one per source parameter.
 */
public interface ThreeWayComparator {
   int compare(int index, EnumParameter first, EnumParameter second);
}
