package unnamed;

/**
 * Descriptor of the widget definitions (the layout settings widget is one): the kinds of widget
 * definition register under {@link #INSTANCE} and make the editor data of their widgets. The first
 * commit gives neither this descriptor's name nor its id: the name comes from the class's name as
 * its kinds derive theirs, and the id is 19988, which no other class uses.
 */
public class WidgetDefinition extends ItemDescriptor {
   public static final WidgetDefinition INSTANCE = new WidgetDefinition("widget_definition", 19988);

   protected WidgetDefinition(final String name, final int id) {
      super(name, id);
   }

   /**
    * The set-up pass, where a kind registers under its parent.
    */
   public void addDefaults() {
      initialize();
   }

   /** Whether the kind has one instance only: the "single_instance" attribute is set. */
   public boolean isSingleInstance() {
      return isAttributeSet("single_instance");
   }

   /** A new editor data object of the kind. */
   protected BaseItem createEditorData() {
      return (BaseItem) newInstance();
   }
}
