/*
 * Parse-tree node for rule 2, an annotation list. It holds one annotation context and a raw,
 * untyped annotations List.
 */
package com.drarovan.nitro;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;

public class AnnotationListContext extends ParserRuleContext
{
   public AnnotationContext annotation;
   public List annotations;
   public AnnotationListContext(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
   }
   @Override public int getRuleIndex() { return 2; }
}
