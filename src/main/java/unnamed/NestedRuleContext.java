/*
 * ANTLR parser rule context for rule index 4, carrying a MatcherExpression, its parent rule and
 * start and stop operand tokens.
 */
package unnamed;

import com.drarovan.nitro.OperandContext;
import org.antlr.v4.runtime.ParserRuleContext;

public class NestedRuleContext extends ParserRuleContext {

	public MatcherExpression expression;
	public NestedRuleContext parentRule;

	public OperandContext startToken;
	public OperandContext stopToken;

	public NestedRuleContext(ParserRuleContext parent, int invokingStateNumber) {
		super(parent, invokingStateNumber);
	}

	public int getRuleIndex() {
		return 4;
	}
}
