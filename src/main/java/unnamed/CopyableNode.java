/*
 * Lets a duplicable node answer every copy and descriptor request from two methods, so a subclass
 * changes all of them by overriding copy or getBasicKind alone.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Duplicable;
import com.drarovan.ramona.core.ModelNode;

/**
 * Every copy route delegates to copy, and every descriptor route returns getBasicKind.
 */
public abstract class CopyableNode extends NodeBase
   implements Duplicable
{
   protected final void initialize()
   {
   }

   protected CopyableNode()
   {
      super();
   }

   @Override
   public ItemDescriptor getDescriptor()
   {
      return getBasicKind();
   }

   @Override
   public com.drarovan.ramona.core.Res copyResource()
   {
      return copy();
   }

   @Override
   public NodeBase copyNode()
   {
      // The cast throws ClassCastException when the duplicate is not a NodeBase.
      return (NodeBase) copy();
   }

   @Override
   public NodeDescriptor getNodeDescriptor()
   {
      return getBasicKind();
   }

   @Override
   public DataNode copyDataNode()
   {
      return copy();
   }

   @Override
   public KindDescriptor getKindDescriptor()
   {
      return getBasicKind();
   }

   @Override
   public ModelObject copyModel()
   {
      return (ModelObject) copy();
   }

   @Override
   public ItemFactory getFactory()
   {
      return getBasicKind();
   }

   @Override
   public Object clone()
   {
      return copy();
   }

   public BasicNodeDescriptor getBasicKind()
   {
      // This is the default for every descriptor getter above; a subclass with its own kind
      // overrides this one method.
      return BasicNodeDescriptor.DEFAULT;
   }

   public ModelNode copy()
   {
      // Each call makes a new session, so duplication state held in a session is not shared
      // between copies.
      DuplicationSession session = new DuplicationSession();
      return (ModelNode) session.duplicate(this);
   }
}
