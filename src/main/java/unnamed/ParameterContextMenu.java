/*
 * Builds the context menu for a parameter that is a ResourceOwner. install attaches it to a
 * widget, and buildMenu fills the menu from the subject's editor, device, cursor, layer services,
 * keyboard and controller mappings and modulation routings. Each section reads the subject afresh
 * by casting it to ResourceOwner. A fixed-function device reduces the menu to the inherited
 * entries and the value item. Menu actions either show the mapping overlay and set its target, or
 * call into the subject and its layers.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.Routing;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.document.core.iface.TimelineEditor;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import com.drarovan.ramona.core.MenuBuilder;

class ParameterContextMenu
   extends ContextMenuContributor
{
   protected ParameterContextMenu(final ResourceOwner owner)
   {
      super(owner);
   }

   /**
    * Gives the widget the parameter's context menu; a value that is no resource owner has none.
    */
   public static void install(final Target widget, final KeyHandle parameter)
   {
      if (parameter instanceof ResourceOwner)
      {
         widget.addMenuContributor(new ParameterContextMenu((ResourceOwner)parameter));
      }
   }

   /**
    * Entries appear in this order: header item, inherited entries, macro items, value item, then
    * the controller-mapping entry, keyboard mappings, controller mappings and modulation routings.
    * A missing editor fails the assertion, and with assertions off it leaves the menu untouched.
    */
   @Override
   public void buildMenu(final MenuBuilder menu, final Target target)
   {
      final TimelineEditor editor = ((ResourceOwner)this.subject).getEditor();
      assert AssertUtil.check(editor != null);

      if (editor == null)
      {
         return;
      }

      final Device2 device = ((ResourceOwner)this.subject).getDevice();
      // A null device counts as not fixed-function, so the full menu is built.
      final boolean isFixedFunctionDevice = device != null && device.isFixedFunction();

      if (!isFixedFunctionDevice && ((ResourceOwner)this.subject).hasHeaderItem())
      {
         menu.add(((ResourceOwner)this.subject).getHeaderItem());
      }

      super.buildMenu(menu, target);

      if (((ResourceOwner)this.subject).getChildCount() > 0)
      {
      }

      if (!isFixedFunctionDevice)
      {
         addMacroItems(menu);
      }

      menu.add(((ResourceOwner)this.subject).getValueItem());

      if (!isFixedFunctionDevice)
      {
         addControllerMappingItem(menu, target);
         this.addKeyboardMappings(menu);
         this.addControllerMappings(menu);
         this.addModulationRoutings(menu);
      }
   }

   /**
    * Lists the editor's keyboard mappings whose target is this subject, compared by identity. The
    * title goes in only before the first match, so with no match nothing is added.
    */
   private void addKeyboardMappings(final MenuBuilder menu)
   {
      final MappingList mappingList = ((ResourceOwner)this.subject).getEditor().getKeyboardMappings();
      boolean first = true;
      for (final KeyMapping mapping : (List<KeyMapping>)mappingList.getMappings())
      {
         if (mapping.getTarget() == this.subject)
         {
            if (first)
            {
               menu.add(localizedLabel("keyboard_mappings_title"));
            }

            addBindingItem(mapping, menu);
            first = false;
         }
      }
   }


   /**
    * The add entry needs both canAddToCursor and a Cursor2 service. The cursor item appears only
    * when the subject has a cursor and holds no slot in it yet.
    */
   private void addMacroItems(final MenuBuilder menu)
   {
      if (((ResourceOwner)this.subject).canAddToCursor())
      {
         final Cursor2 cursor = (Cursor2)((ResourceOwner)this.subject).getService(Cursor2.class);
         if (cursor != null)
         {
            menu.add(cursor.getAddLabel(), () -> cursor.addParameter(((ResourceOwner)this.subject)));
         }
      }
      if (((ResourceOwner)this.subject).hasCursor())
      {
         final Cursor2 cursor = ((ResourceOwner)this.subject).getCursor();
         if (cursor != null && cursor.findSlot(this.subject) == null)
         {
            menu.add(((ResourceOwner)this.subject).getCursorItem());
         }
      }
   }

   /**
    * The layer count is 0 without a LayerActions service. The lambdas that use layerActions are
    * therefore created only when it is non-null.
    */
   private void addModulationRoutings(final MenuBuilder menu)
   {
      final LayerActions layerActions = (LayerActions)((ResourceOwner)this.subject).getService(LayerActions.class);
      final int layerCount = (layerActions != null) ? layerActions.countOtherLayers(((ResourceOwner)this.subject)) : 0;
      if (layerCount > 0)
      {
         menu.add(localizedLabel("copy_value_to_all_layers", layerCount), () -> layerActions.copyValueToAllLayers(((ResourceOwner)this.subject)));
      }

      // The title and the row of four actions appear even with no routings. The remove, clear and
      // show actions are enabled only when routings exist, and create only when the subject is
      // modulatable.
      menu.add(localizedLabel("modulation_routings_title"));
      final boolean isModulatable = ((ResourceOwner)this.subject).isModulatable();
      final boolean hasRoutings = ((ResourceOwner)this.subject).getRoutingCount() > 0;

      // Remove-all clears the routings and then calls showRoutings; clear-all only clears.
      final MenuItem removeAllRoutingsItem = MenuItem.create(MenuItemType.REMOVE_ALL,
         () -> {
            ((ResourceOwner)this.subject).clearRoutings();
            ((ResourceOwner)this.subject).showRoutings();
         },
         hasRoutings
      );
      final MenuItem clearAllRoutingsItem = MenuItem.create(MenuItemType.CLEAR_ALL,
         () -> ((ResourceOwner)this.subject).clearRoutings(),
         hasRoutings
      );
      final MenuItem createRoutingItem = MenuItem.create(MenuItemType.CREATE,
         () -> ((ResourceOwner)this.subject).createRouting(),
         isModulatable
      );
      final MenuItem showRoutingsItem = MenuItem.create(MenuItemType.SHOW,
         () -> ((ResourceOwner)this.subject).showRoutings(),
         hasRoutings
      );
      menu.addRow(removeAllRoutingsItem, clearAllRoutingsItem, createRoutingItem, showRoutingsItem);
      menu.addSeparator();

      for (final Routing routing : (List<Routing>)((ResourceOwner)this.subject).getRoutings())
      {
         final ModulationSource2 modSource = routing.getSource();
         final String amount;
         // Amounts use the destination's value format when it has one. Otherwise they use a signed
         // English two-decimal form: 0.5 shows as +0.50 and -0.25 as -0.25, giving labels such as
         // "name → [+0.50]".
         if (routing.getDestination().hasValueFormat())
         {
            amount = DeviceNode.formatValue(routing.getDestination().getValueFormat(), routing.getAmount(), true, false);
         }
         else
         {
            amount =  String.format(Locale.ENGLISH,"%+.2f", routing.getAmount());
         }
         // The first action selects the modulation source; the second asks the source to show this
         // routing's destination.
         menu.add(modSource.getName() + " \u2192 [" + amount + "]",
                                () -> modSource.select(),
                                () -> modSource.showDestination(routing.getDestination()));

         final int inOtherLayers = (layerActions != null) ? layerActions.countLayersWithRouting(((ResourceOwner)this.subject), routing) : 0;
         // Offered only when the routing is counted in more than one layer; a count of 1 adds no
         // entry.
         if (inOtherLayers > 1)
         {
            menu.add(localizedLabel("clear_in_all_layers", inOtherLayers),
                                   () -> layerActions.clearRoutingInAllLayers(((ResourceOwner)this.subject), routing));
         }

         final int otherLayers = (layerActions != null) ? layerActions.countLayersWithoutRouting(((ResourceOwner)this.subject), routing) : 0;
         // Copy is offered when at least one layer lacks this routing, and the label carries that
         // count.
         if (otherLayers > 0)
         {
            menu.add(localizedLabel("copy_modulation_to_all_layers", otherLayers),
                                   () -> layerActions.copyRoutingToAllLayers(((ResourceOwner)this.subject), routing));
         }
      }
   }

   /**
    * With a target, the controller target is derived from it. Without one, a context wrapping this
    * menu is used so the mapping target can still reach the subject. If the derived target is null
    * and assertions are off, no entry is added.
    */
   private void addControllerMappingItem(final MenuBuilder menu, final Target target)
   {
      final ControllerTarget controllerTarget;
      if (target != null)
      {
         controllerTarget = ControllerTarget.from(target);
         assert AssertUtil.check(controllerTarget != null);
      }
      else
      {
         controllerTarget = new ControllerTarget(null, new ParameterContextMenuContext(this));
      }
      if (controllerTarget != null)
      {
         // Choosing the entry shows the mapping overlay first, then sets the mapping target.
         menu.add(localizedLabel("map_to_controller_or_key"), () -> {
            Application.getInstance().getMappingOverlayVisible().setBoolValue(true);
            Application.getInstance().getMappingTarget().setValue(controllerTarget);
         });
      }
   }

   /**
    * Keys are prefixed with "parameter_context_menu.", so id copy_value_to_all_layers looks up
    * parameter_context_menu.copy_value_to_all_layers. The args fill the label, such as a layer
    * count or a controller name.
    */
   private static LocalizedLabel localizedLabel(final String id, final Object... args)
   {
      return new LocalizedLabel(Localizer.DEFAULT,
         "parameter_context_menu." + id, args);
   }

   /**
    * For each controller, collects the bindings that target the subject and that controller's
    * mapping entries for the subject that have no binding. A null assignment map yields no unbound
    * entries. The controller's title is added only when one of the two lists is non-empty.
    */
   private void addControllerMappings(final MenuBuilder menu)
   {
      final TimelineEditor editor = ((ResourceOwner)this.subject).getEditor();
      assert AssertUtil.check(editor != null);
      if (editor != null)
      {
         final Map<Target, List<MappingEntry>> assignments = editor.getMappingEntries().getValue();
         final List<MappingEntry> targetMappings = (assignments != null) ? assignments.get(this.subject) : null;
         for (final ItemCollection collection : (List<ItemCollection>)editor.getControllers())
         {
            final List<Binding> controllerMappings = collection.getMappings().getItems().stream()
               .filter(m -> m.getTarget() == this.subject).toList();
            final List<MappingEntry> availableMappings = (targetMappings != null) ?
               targetMappings.stream().filter(e -> e.getController() == collection && e.getBinding() == null).toList() : List.of();

            if (!controllerMappings.isEmpty() || !availableMappings.isEmpty())
            {
               menu.add(localizedLabel("controller_mappings_title",
                  collection.getName()));

               // Bound mappings (with Binding)
               for (final Binding mapping : controllerMappings)
               {
                  addBindingItem(mapping, menu);
               }

               // Unbound mappings (with MappingEntry but no Binding)
               for (final MappingEntry entry : availableMappings)
               {
                  // Unbound entries are added as plain text, with no action attached.
                  menu.addText(getBindingSourceName(entry));
               }
            }
         }
      }
   }

   /**
    * Names the source by the first of these that exists: the binding's display name, the named
    * source's friendly name, or a ControlSurfaceObject source's friendly name. If none exists, the
    * assertion fails, and with assertions off the fixed fallback text is returned.
    */
   public String getBindingSourceName(final MappingEntry entry)
   {
      assert AssertUtil.check(entry.getTarget() == this.subject);
      final Binding binding = entry.getBinding();
      if (binding != null)
      {
         return binding.getDisplayName();
      }

      final HumanFriendlyNamed source = entry.getNamedSource();
      if (source != null)
      {
         return source.getHumanFriendlyName();
      }

      if (entry.getSource() instanceof final ControlSurfaceObject cso)
      {
         return cso.getHumanFriendlyName();
      }

      assert AssertUtil.fail("Could not determine source name for active binding");
      return "Unknown binding source";
   }

   /**
    * The first action shows the mapping overlay and the second removes the binding.
    */
   private void addBindingItem(final Binding binding, final MenuBuilder menu)
   {
      assert AssertUtil.check(binding.getTarget() == this.subject);
      menu.add(
         binding.getDisplayName(),
         () -> this.enableControllerMapping(binding),
         binding::remove);
   }

   /**
    * Shows the mapping overlay whatever binding is passed.
    */
   private void enableControllerMapping(final Binding ignoredBinding)
   {
      Application.getInstance().getMappingOverlayVisible().setBoolValue(true);
   }
}
