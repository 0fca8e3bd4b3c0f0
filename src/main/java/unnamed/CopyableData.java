package unnamed;

/**
 * Data an item hands out as its copy (ListenedValueHolder.copyData). No member is called through
 * this type.
 */
public interface CopyableData {
}
