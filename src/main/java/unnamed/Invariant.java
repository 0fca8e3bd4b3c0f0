package unnamed;

import com.drarovan.ramona.expression.Expression;

/**
 * A rule that every object of a type must keep: a boolean expression over the object, with a
 * description for the message when it fails.
 */
public class Invariant {
    private final Expression expression;
    private final String description;

    public Invariant(final Expression expression, final String description) {
        this.expression = expression;
        this.description = description;
    }

    public Expression getExpression() {
        return this.expression;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * A condition for {@code assert Invariant.check(condition)}, as {@link Assertions#check} gives it.
     */
    public static boolean check(final boolean condition) {
        return Assertions.check(condition);
    }
}
