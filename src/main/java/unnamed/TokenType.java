package unnamed;

/**
 * The kind of a node of a MIDI expression, with the id the engine reads it by.
 */
public enum TokenType {
    TRUE(16),
    FALSE(17),
    INT_LITERAL(18),
    AND(19),
    OR(20),
    EQUALS(21),
    NOT_EQUALS(22),
    LESS_THAN(23),
    LESS_THAN_EQUALS(24),
    GREATER_THAN(25),
    GREATER_THAN_EQUALS(26),
    SHIFT_LEFT(27),
    SHIFT_RIGHT(28),
    BIT_AND(29),
    BIT_OR(30);

    private final int id;

    TokenType(final int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
