/*
 * Described item that also reports an index and a size.
 */
package unnamed;

public interface HardwareSource extends DescribedItem {
    @Override
    ItemDescriptor getItemDescriptor();

    int getIndex();

    int getSize();
}
