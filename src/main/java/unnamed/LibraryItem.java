package unnamed;

/**
 * An item of the sound library that a library resource stands for and a search source can offer,
 * accept or insert into a device chain.
 */
public interface LibraryItem {
}
