package unnamed;

import java.util.List;

public interface ItemProvider extends ItemContainer {
   /**
    * Origin of the items this provider supplies.
    */
   ItemSource getSource();

   /**
    * Adds this provider's items to the given list.
    */
   void collectItems(List items);

   /**
    * Loads the items from the files at the given paths; the envelope is told when they are in.
    */
   void loadPaths(String[] paths, Envelope done);

   /**
    * Loads the items from the given files (Clip2 entries of a paste).
    */
   void load(List files);

   /**
    * Loads the files at the given paths as layers beside the items already there; the envelope is
    * told when they are in.
    */
   void addLayers(String[] paths, Envelope done);

   /**
    * The chain the items go to, as the value a chain proxy follows.
    */
   KeyHandle getChain();

   /**
    * Starts showing the provider (a drum pad, for example) as the one a controller points at.
    */
   void startIndicating();

   void stopIndicating();
}
