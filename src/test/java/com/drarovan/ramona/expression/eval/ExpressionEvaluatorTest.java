/*
 * Exercises the expression evaluator end to end: each text is compiled, then evaluated, and the
 * result or the exception is checked. The cases cover variables read at evaluation time, operator
 * precedence and number kinds, statements and lambdas, members of the evaluated object and of
 * maps, and errors from evaluating and from reading.
 */
package com.drarovan.ramona.expression.eval;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.expression.CompiledExpression;
import com.drarovan.ramona.expression.parser.ExpressionParserException;
import com.drarovan.ramona.expression.parser.UnexpectedTokenException;

class ExpressionEvaluatorTest {

    /**
     * Builds a fresh evaluator with a null evaluated object for each call, so no variables carry
     * over between cases.
     */
    private static Object eval(final String text) throws Exception {
        final ExpressionEvaluator evaluator = new ExpressionEvaluator(null);
        return evaluator.evaluate(evaluator.compile(text));
    }

    @Test
    void compiledExpressionSeesVariablesSetLater() throws Exception {
        final ExpressionEvaluator evaluator = new ExpressionEvaluator(null);
        evaluator.setVariable("a", 2.0);
        final CompiledExpression expr = evaluator.compile("a * x + 1");
        evaluator.setVariable("x", 3.0);
        // x is set after compiling, so variables are looked up at evaluation: 2 * 3 + 1 is 7, and
        // with x at -1 it gives -1.
        assertEquals(7.0, evaluator.evaluate(expr));
        evaluator.setVariable("x", -1.0);
        assertEquals(-1.0, evaluator.evaluate(expr));

        final double[] input = { 0.5 };
        evaluator.setVariable("x", (java.util.function.DoubleSupplier) () -> input[0]);
        // A DoubleSupplier is read anew at each evaluation: 2 * 0.5 + 1 is 2, then 2 * 4 + 1 is 9.
        assertEquals(2.0, evaluator.evaluate(expr));
        input[0] = 4.0;
        assertEquals(9.0, evaluator.evaluate(expr));
    }

    @Test
    void precedenceAndNumberKinds() throws Exception {
        assertEquals(7, eval("1 + 2 * 3"));
        // ** groups to the right, 3 ** 2 first, giving 2 ** 9; the result is a double.
        assertEquals(512.0, eval("2 ** 3 ** 2"));
        assertEquals(2, eval("7 / 3"));
        assertEquals(3.5, eval("7 / 2.0"));
        assertEquals(5000000000L, eval("5000000000 + 0"));
        // 2^53 + 1 and 2^53 are equal as doubles, so these results show the long values are
        // compared exactly.
        assertEquals(false, eval("9007199254740993 == 9007199254740992"));
        assertEquals(true, eval("9007199254740992 < 9007199254740993"));
        assertEquals(-4, eval("~3"));
        // The left side of || is already true, so 1 / 0, which throws below, is never evaluated.
        assertEquals(true, eval("1 < 2 && !(2 < 1) || 1 / 0 == 0"));
        assertEquals("n=3", eval("\"n=\" + 3"));
        assertEquals(1.0f, eval("-(-1f)"));
    }

    @Test
    void statementsLoopsAndFunctions() throws Exception {
        // 0 + 1 + 2 + 3 + 4 is 10.
        assertEquals(10, eval("var sum = 0; for (var i = 0; i < 5; i++) { sum += i }; sum"));
        assertEquals(3, eval("var n = 0; while (true) { n++; if (n == 3) break }; n"));
        assertEquals(2, eval("var n = 1; if (n > 0) n = 2; n"));
        assertEquals(9, eval("var sq = x -> x * x; sq(3)"));
        assertEquals(Arrays.asList(2, 4), eval("var keep = (v) -> v % 2 == 0; var r = []; for (var i = 1; i < 5; i++) { if (keep(i)) r.add(i) }; r"));
        // The range includes 0 and stops before 3.
        assertEquals(Arrays.asList(0, 1, 2), eval("0 .. 3"));
        assertEquals("b", eval("null ?: \"b\""));
        assertEquals(4.0, eval("clamp(sqrt(16.0), 0, 10)"));
    }

    @Test
    void membersOfTheEvaluatedObjectAndOfMaps() throws Exception {
        final Map<String, Object> self = new HashMap<>();
        self.put("length", 4);
        final ExpressionEvaluator evaluator = new ExpressionEvaluator(self);
        assertEquals(true, evaluator.evaluate(evaluator.compile("length > 0 && this.length == 4")));
        // Assignment gives back the value and writes it into the map.
        assertEquals(5, evaluator.evaluate(evaluator.compile("this.length = 5")));
        assertEquals(5, self.get("length"));
        assertEquals(3, evaluator.evaluate(evaluator.compile("\"abc\".length()")));
        assertEquals(2, eval("[1, 2, 3].subList(1, 3).size()"));
    }

    @Test
    void errorsOfEvaluation() {
        assertThrows(RuntimeSemanticException.class, () -> eval("unknown + 1"));
        assertThrows(RuntimeSemanticException.class, () -> eval("1 / 0"));
        assertThrows(ExpectedNumericValueInUnarayMinusException.class, () -> eval("-\"a\""));
        assertThrows(IndexedMemberAccessOutOfRangeException.class, () -> eval("[1, 2][2]"));
        assertThrows(MemberAccessOnNullObjectException.class, () -> eval("null.size"));
        assertThrows(ValueCannotBeChangedException.class, () -> eval("\"a\".value = 1"));
        assertThrows(RuntimeSemanticException.class, () -> eval("break"));
        assertThrows(RuntimeSemanticException.class, () -> eval("\"a\".getClass()"));
    }

    @Test
    void errorsOfReading() {
        // The message names the token that could not be read.
        final UnexpectedTokenException e = assertThrows(UnexpectedTokenException.class, () -> eval("1 + * 2"));
        assertTrue(e.getMessage().contains("*"), e.getMessage());
        assertThrows(ExpressionParserException.class, () -> eval("\"open"));
        assertThrows(ExpressionParserException.class, () -> eval("sin(1, 2)"));
        assertThrows(ExpressionParserException.class, () -> eval("substring(\"abc\")"));
        assertThrows(ExpressionParserException.class, () -> eval("1 $ 2"));
    }
}
