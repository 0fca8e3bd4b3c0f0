package unnamed;

/**
 * What the parts of a group (its entries, markers and slots) have in common: each is a kind of
 * group item.
 */
public interface GroupType
{
}
