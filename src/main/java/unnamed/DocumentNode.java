package unnamed;

import com.drarovan.ramona.core.DuplicationSession;

/**
 * The level of the document's nodes just above the concrete node kinds (value, parameter-holder and
 * mute nodes): a copyable node that is also the document node that serialization and the
 * document's listeners see.
 */
public abstract class DocumentNode extends CopyableNode
   implements com.drarovan.ramona.core.DocumentNode
{
   protected DocumentNode()
   {
      super();
   }

   /**
    * A fresh copy of the node; each call uses a new DuplicationSession, as copy does.
    */
   public DocumentNode copyDocumentNode()
   {
      return (DocumentNode) new DuplicationSession().duplicate(this);
   }

   /**
    * The same copy, as the document object that serialization reads and writes.
    */
   public com.drarovan.ramona.core.DocumentObject copyObject()
   {
      return copyDocumentNode();
   }

   /**
    * The node's descriptor, as the descriptor of a document node.
    */
   public DocumentNodeDescriptor getDocumentNodeDescriptor()
   {
      return (DocumentNodeDescriptor) getDescriptor();
   }

   /**
    * The node's descriptor, as the object descriptor above it.
    */
   public ObjectDescriptor getObjectDescriptor()
   {
      return (ObjectDescriptor) getDescriptor();
   }

   /**
    * Writes the node as text: its name; a node with more to say writes that instead.
    */
   protected void write(final com.drarovan.base.io.OutputWriter writer) throws java.io.IOException
   {
      writer.writeString(getName());
   }
}
