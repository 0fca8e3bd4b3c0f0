/*
 * Checks how AbstractUuidKeyword parses the value part of a query. A valid UUID string becomes a
 * UuidCondition and adds no mark, while any other text yields null and adds one mark.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.expression.eval.EvaluationContext;

class AbstractUuidKeywordTest {
    /**
     * evaluate is stubbed because only parsing is under test.
     */
    private final AbstractUuidKeyword keyword = new AbstractUuidKeyword("device") {
        @Override
        public MatchResult evaluate(ConditionSource source, ComparisonOperator op, UUID value, EvaluationContext cx) {
            return null;
        }

        @Override
        public String getName() {
            return "device";
        }
    };

    /**
     * An empty mark list whose source is the full query text.
     */
    private static TextRangeList marksFor(String query) {
        TextRangeList marks = new TextRangeList();
        marks.setSource(new SourceText(query));
        return marks;
    }

    @Test
    void readsTheUuidOfTheValue() {
        UUID id = UUID.fromString("0f8fad5b-d9cb-469f-a165-70867728950e");
        TextRangeList marks = marksFor("device:" + id);
        // Offset 7 is where the value begins, just after the seven characters of "device:".
        UuidCondition condition = (UuidCondition) keyword.parseValue(ComparisonOperator.EQUALS, id.toString(), 7, marks);
        assertEquals(id, condition.uUID);
        assertEquals(0, marks.size());
    }

    @Test
    void marksAValueThatIsNoUuid() {
        TextRangeList marks = marksFor("device:abc");
        assertNull(keyword.parseValue(ComparisonOperator.EQUALS, "abc", 7, marks));
        // The bad value is marked once instead of throwing.
        assertEquals(1, marks.size());
    }
}
