package unnamed;

/**
 * What a seeded random decision is for. The category's ordinal is mixed into the hash, so
 * decisions of different categories on the same seed are independent.
 */
public enum Category {
    CHANCE
}
