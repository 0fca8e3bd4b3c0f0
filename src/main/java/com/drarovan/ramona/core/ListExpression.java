/*
 * Action binding that evaluates an action parameter against its parent callback. evaluate passes
 * the argument list straight to the target's invoke, with the parent as the receiver; the overload
 * that takes an execution context drops the context. run and getCurve both evaluate with an empty
 * argument list: run discards the result, while getCurve casts it to a point factory. The
 * parameter views return the target, and the data type is the target's result type.
 */
package com.drarovan.ramona.core;

import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.expression.ExecutionContext;

import unnamed.ActionParameter;
import unnamed.Checks3;
import unnamed.DataType;
import unnamed.ItemFactory;
import unnamed.MemberDef;
import unnamed.PointFactory;
import unnamed.ResultType;
import unnamed.RunnableAction;

public class ListExpression extends AbstractActionBinding implements Evaluable, RunnableAction
{
   public ListExpression (final Callback parent, final ActionParameter target)
   {
      super (parent);
      assert Checks3.check (parent != null);
      assert Checks3.check (target != null);
      this.target = target;
   }

   // ---------------------------------------------------------------------------------------------------------------
   // Implemented callback definition
   // ---------------------------------------------------------------------------------------------------------------

   public ActionParameter getTarget ()
   {
      return this.target;
   }

   // ---------------------------------------------------------------------------------------------------------------
   // Evaluable
   // ---------------------------------------------------------------------------------------------------------------

   public ResultType getResultType ()
   {
      return this.target.getResultType ();
   }

   @Override
   public Object evaluate (final List arguments)
   {
      // The parent is the receiver of the invocation. Arguments are passed unchanged, so their
      // count and types must match what the target expects.
      return this.target.invoke (this.parent, arguments);
   }

   @Override
   public Object evaluate (final List list, ExecutionContext executionContext)
   {
      // Behaves like the interface default, ignoring the execution context, but unlike the default
      // it declares no checked exception.
      return evaluate (list);
   }

   // ---------------------------------------------------------------------------------------------------------------
   // Parameter 
   // ---------------------------------------------------------------------------------------------------------------

   @Override
   public MemberDef getMemberDef ()
   {
      return this.getTarget ();
   }

   @Override
   public DataType getDataType ()
   {
      // The result type also serves as the data type, so both change together with the target.
      return this.getResultType ();
   }

   @Override
   public ItemFactory getRootParameter ()
   {
      return this.getTarget ();
   }

   // ---------------------------------------------------------------------------------------------------------------
   // RunnableAction
   // ---------------------------------------------------------------------------------------------------------------

   @Override
   public void run ()
   {
      // Only targets that take no parameters can be run; the assertion guards this because an
      // empty list is always passed.
      assert Checks3.check (this.target.getParameterCount () == 0);
      this.evaluate (Collections.EMPTY_LIST);
   }

   /**
    * The curve the expression gives: its target evaluated with no arguments, as an automation lane
    * under a clip reads the clip's curve.
    */
   public PointFactory getCurve ()
   {
      // The result is cast to PointFactory without a check, so a target returning anything else
      // fails with ClassCastException, while a null result passes the cast.
      return (PointFactory) this.evaluate (Collections.EMPTY_LIST);
   }

   // ---------------------------------------------------------------------------------------------------------------

   protected final ActionParameter target;
}
