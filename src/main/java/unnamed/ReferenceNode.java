package unnamed;

/**
 * A node whose reference properties (other model objects, by property id) its node type reads and
 * sets; a modulation source provider hands out a copy of one.
 */
public interface ReferenceNode {
}
