package unnamed;

/**
 * The list of chains a device holds (its layers or pads); files are pasted into it as chains.
 */
public interface ChainList extends ChainListTarget {
}
