/*
 * ANTLR parse-tree context for rule index 6, holding a parse scope, a previous factor, an atom
 * operand and a factor operand.
 */
package unnamed;

import org.antlr.v4.runtime.ParserRuleContext;

public class FactorContext
  extends ParserRuleContext
{
  public ParseScope scope;
  public FactorContext prev;
  public AtomContext lhs;
  public FactorContext rhs;
  
  public FactorContext(ParserRuleContext parentCtx, int invokingState)
  {
    super(parentCtx, invokingState);
  }
  
  public int getRuleIndex()
  {
    return 6;
  }
}
