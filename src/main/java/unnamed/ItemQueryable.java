package unnamed;

/**
 * Something whose description (its item descriptor) can be asked for.
 */
public interface ItemQueryable {
    ItemDescriptor getMetaInfo();
}
