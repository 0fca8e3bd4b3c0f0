/*
 * ANTLR parse-tree context for rule index 5, holding a parse scope, a previous term and two factor
 * operands.
 */
package unnamed;

import org.antlr.v4.runtime.ParserRuleContext;

public class TermContext
  extends ParserRuleContext
{
  public ParseScope scope;
  public TermContext prev;
  public FactorContext lhs;
  public FactorContext rhs;
  
  public TermContext(ParserRuleContext parentCtx, int invokingState)
  {
    super(parentCtx, invokingState);
  }
  
  public int getRuleIndex()
  {
    return 5;
  }
}
