package unnamed;

/**
 * The sibling device node that AbstractRamonaSibling is the base of; its duplicates are
 * SiblingNodes, and each stands as the node, item, target and state source its copy bridges hand out.
 */
public abstract class SiblingNode extends AbstractRamonaSibling implements StateSource {
}
