/*
 * Search keyword whose value is a UUID. Text is parsed into a UuidCondition, and subclasses decide
 * through evaluate whether a source matches. When no operators are given, only
 * KeywordOperators.EQUALS_OPS is allowed.
 */
package unnamed;

import java.util.UUID;
import com.drarovan.ramona.expression.eval.EvaluationContext;

public abstract class AbstractUuidKeyword extends SearchKeyword {
    protected AbstractUuidKeyword(String id, ComparisonOperator... supportedOps) {
        super(id, supportedOps);
    }

    protected AbstractUuidKeyword(String id) {
        this(id, KeywordOperators.EQUALS_OPS);
    }

    public abstract MatchResult evaluate(ConditionSource source, ComparisonOperator op, UUID value, EvaluationContext cx);

    @Override
    public SearchCondition parseValue(ComparisonOperator op, String value, int position, TextRangeList marks) {
        try {
            return this.createMatch(op, IntParser.parseUuid(value));
        } catch (NumberParseException e) {
            // Marks the whole value span instead of throwing; for example, a 5-character value at
            // position 10 marks 10 to 15, and null tells the caller that no condition was made.
            marks.addRange(position, position + value.length(), "Expected a UUID value for keyword " + getName());
            return null;
        }
    }

    public final SearchCondition createEquals(UUID match) {
        return this.createMatch(ComparisonOperator.EQUALS, match);
    }

    public SearchCondition createMatch(ComparisonOperator op, UUID match) {
        return new UuidCondition(this, op, match);
    }
}
