package unnamed;

/**
 * A model node that releases what it holds when dispose is called, and answers the model it
 * stands for.
 */
public interface Disposable
{
   void dispose();

   /** The model object the node stands for. */
   com.drarovan.ramona.core.ModelObject getModel();
}
