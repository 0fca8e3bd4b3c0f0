/*
 * ANTLR parse-tree context for rule index 7, holding a parse scope, a previous atom and two
 * primary operands.
 */
package unnamed;

import org.antlr.v4.runtime.ParserRuleContext;

public class AtomContext
  extends ParserRuleContext
{
  public ParseScope scope;
  public AtomContext prev;
  public PrimaryContext lhs;
  public PrimaryContext rhs;
  
  public AtomContext(ParserRuleContext parentCtx, int invokingState)
  {
    super(parentCtx, invokingState);
  }
  
  public int getRuleIndex()
  {
    return 7;
  }
}
