/*
 * Base for chooser item widgets that binds text properties to suppliers and keeps a set of live
 * bindings, which refreshContent pulls again before the superclass refresh runs. The many
 * descriptor accessors required by the implemented interfaces all return getType(), the
 * PopupChooserItemWidgetType singleton. The copy accessors all return copy(), which duplicates
 * through a DuplicationSession. Subclass set-up calls initInstance and then initBase before
 * building any content, as PopupChooserItemWidget.initialize does.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.flt.widget.theme.ThemeStyle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

   public abstract class ChooserItemWidgetBase extends BaseItem implements ChooserItemSpec {
      
      protected ChooserItemWidgetBase() {
      }
      
      /** The model object's first step, before the widget's own set-up. */
      protected void initInstance() {
         super.initialize();
      }

      protected final void initBase() {
         
      }

      /** The text properties that take their supplier's text again each time the item's content refreshes. */
      private final Map<KeyHandle, Supplier> liveTexts = new LinkedHashMap<>();

      /** The theme style the item is drawn in. */
      public ThemeStyle getStyle() {
         return getColors();
      }

      /**
       * Gives the text property the supplier's text; a live binding gives it again each time the
       * item's content refreshes, else the text is taken once.
       */
      protected void bindTextSupplier(final KeyHandle property, final Supplier supplier, final boolean live) {
         // Removing the property on a one-shot bind matters: without it, an earlier live binding
         // of the same property would overwrite this text at the next refresh.
         if (live) {
            liveTexts.put(property, supplier);
         } else {
            liveTexts.remove(property);
         }
         // The text is set at once in both modes, so the property holds the supplier's current
         // text before any refresh happens.
         property.setValue(supplier.get());
      }

      @Override
      public void refreshContent() {
         // A LinkedHashMap iterates in insertion order, so live texts refresh in the order first
         // bound; rebinding a property already present keeps its original slot.
         for (final Map.Entry<KeyHandle, Supplier> entry : liveTexts.entrySet()) {
            entry.getKey().setValue(entry.getValue().get());
         }
         // The live texts are written first, so the superclass refresh runs with the new values
         // already in place.
         super.refreshContent();
      }

      /**
       * The receiver is cast to PopupChooserItemWidget and duplicated in a new DuplicationSession;
       * every copy override below and clone return this result.
       */
      public PopupChooserItemWidget copy() {
         return (PopupChooserItemWidget)new com.drarovan.ramona.core.DuplicationSession().duplicate((PopupChooserItemWidget) this);
      }
      
      /**
       * Each descriptor-style accessor below (item descriptor, base item type, widget spec,
       * factory and so on) returns this same singleton.
       */
      public PopupChooserItemWidgetType getType() {
         return PopupChooserItemWidgetType.INSTANCE;
      }

      @Override
      public void checkInvariants() throws InvariantFailedException {
         super.checkInvariants();
      }
      
      @Override
      public ItemDescriptor getItemDescriptor() {
         return this.getType();
      }
      
      @Override
      public Res copyRes() {
         return this.copy();
      }
      
      @Override
      public BaseItemType getBaseItemType() {
         return this.getType();
      }
      
      @Override
      public BaseItem copyBaseItem() {
         return this.copy();
      }
      
      @Override
      public CellWidgetBase getCellWidgetBase() {
         return this.getType();
      }
      
      @Override
      public ItemAccess copyItemAccess() {
         return this.copy();
      }
      
      @Override
      public WidgetSpec getWidgetSpec() {
         return this.getType();
      }
      
      @Override
      public Target copyTarget() {
         return this.copy();
      }
      
      @Override
      public AbstractSpec getAbstractSpec() {
         return this.getType();
      }
      
      @Override
      public ItemLink copyItemLink() {
         return this.copy();
      }
      
      @Override
      public ModelObject copyModelObject() {
         return this.copy();
      }
      
      @Override
      public ItemFactory getItemFactory() {
         return this.getType();
      }
      
      @Override
      public Object clone() {
         return this.copy();
      }
   }
