package unnamed;

/**
 * A note input of the project's input routing, as the routing menus list it.
 */
public interface NoteInputEntry extends MenuSource {
   /**
    * Brings the input up to date with its settings, as when a document is activated.
    */
   void update();
}
