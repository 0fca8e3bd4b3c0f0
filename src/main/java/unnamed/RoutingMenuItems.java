/*
 * Turns routing-related objects into menu Target items. createItemFor picks a Route according to
 * the object's type and passes it to createItemWithPort, which sets fixed builder values and wraps
 * the result with BooleanPropertyHost.create. The instanceof branches are tried in order and the
 * first match wins. Null, unknown types, an empty slot and an ExtendedSubscriber without a route
 * all give null.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.controlsurface.prefs.UniqueNamedSetting;

public class RoutingMenuItems {

   /**
    * Builds from a route source rather than a route. It uses the same weight and wrapping
    * arguments as createItemWithPort, but item id 9 for both the slot and the option.
    */
   static Target createMidiTrackItem(RouteSource id) {
      RouteItemBuilder b = RouteItemBuilder.create(true);
      b.setEndpoint(id);
      b.getSlots().add(new ItemId(9L));
      b.getSlots().addOption(new ItemId(9L));
      b.setWeight(0.5f);
      return BooleanPropertyHost.create(b, 4, 8, 0, 0);
   }

   static Target createItemForRoute(Route r) {
      return createItemWithPort(r, null);
   }

   static Target createItemForEndpoint(Endpoint link) {
      Route route = link.getRoute();
      Port port = link.getPort();
      return createItemWithPort(route, port);
   }

   static Target createItemWithPort(Route r, Port port) {
      PortItemBuilder p = PortItemBuilder.create(true, true);
      p.setRoute(r);
      p.setKind(9);
      p.add(new ItemId(9L));
      p.addOption(new ItemId(17L));
      p.setWeight(0.5f);
      p.setExpanded(false);
      // Without a port the item carries only the route.
      if (port != null) {
         p.setPort(p.getPortSlot(), port);
      }

      return BooleanPropertyHost.create(p, 4, 8, 0, 0);
   }

   static Target createItemFor(TimelineEditor editor, Object obj) {
      if (obj == null) {
         return null;
      } else if (obj instanceof ModeHolder) {
         return createItemForRoute(((ModeHolder)obj).getSource().getTarget().getRoute());
      } else if (obj instanceof TrackHolder) {
         return createItemForRoute(((TrackHolder)obj).getBase().getSlot().getStrip().getRoute());
      } else if (obj instanceof DeviceHolder) {
         Device2 dev = ((DeviceHolder)obj).getBase();
         return createItemForRoute(dev.getSlotRoute());
      } else if (obj instanceof UniqueNamedSetting) {
         UniqueNamedSetting res = (UniqueNamedSetting)obj;
         Route r;
         // A flagged setting adds a new editor entry for its id, while an unflagged one looks up
         // the existing entry; either way that entry's route is used.
         if (res.isFlagged()) {
            r = editor.addEntry(res.getId()).getRoute();
         } else {
            r = editor.findEntry(res.getId()).getRoute();
         }

         return createItemForRoute(r);
      } else if (obj instanceof SlotHolder) {
         SlotHolder slot = (SlotHolder)obj;
         // An empty slot gives null. Otherwise its first element is resolved recursively, so
         // nested slots unwrap through their first element at each level.
         if (!slot.isPresent()) {
            return null;
         } else {
            Object adapt = slot.getAt(0);
            return createItemFor(editor, adapt);
         }
      } else if (obj instanceof ClipHolder) {
         LauncherClip lnc = ((ClipHolder)obj).getBase();
         return createItemForRoute(lnc.getSlotRoute());
      } else if (obj instanceof CompositeSurfaceHandle) {
         CompositeHit h = ((CompositeSurfaceHandle)obj).getBase();
         return createItemForRoute(h.getSlotRoute());
      } else if (obj instanceof AudioInputHolder) {
         return createItemForRoute(editor.getAudioInputs().getRoute());
      } else if (obj instanceof MidiInputHolder) {
         return createItemForRoute(editor.getMidiInputs().getRoute());
      } else if (obj instanceof DirectNoteInputHost) {
         DirectNoteInputHost host = (DirectNoteInputHost)obj;
         MidiInputEntry entry = editor.findEntry(host.directNoteInput().getEngineNoteInputId());
         return createItemForRoute(entry.getRoute());
      } else if (obj instanceof NoteInputHolder) {
         return createItemForRoute(editor.getNoteInputs().getRoute());
      } else if (obj instanceof SendHolder) {
         TrackSend ts = ((SendHolder)obj).getBase();
         return createItemForRoute(ts.getSendRoute());
      } else if (obj instanceof ReturnHolder) {
         Return ret = ((ReturnHolder)obj).getBase();
         return createItemForRoute(ret.getSendRoute());
      } else if (obj instanceof TrackSendHolder) {
         TrackSendHolder tsh = (TrackSendHolder)obj;
         return createItemForRoute(tsh.directNoteInput().getTarget().directNoteInput());
      } else if (obj instanceof ChainHolder) {
         ChainHolder holder = (ChainHolder)obj;
         ChainSlot link = (ChainSlot)holder.getSupplier();
         // The holder must be one of the slot's two ends. The A end resolves to the route of its
         // supplier's chain root; the B end goes through createItemForEndpoint with the slot's own
         // route and port.
         assert Checks.isTrue(link.getA() == obj || link.getB() == obj);

         if (link.getA() == obj) {
            ResourceSupplier res = link.getSupplier();
            return createItemForRoute(res.getChainRoot().getAll().getRoute());
         } else {
            return createItemForEndpoint(link);
         }
      } else if (obj instanceof ExtendedSubscriber) {
         ExtendedSubscriber e = (ExtendedSubscriber)obj;
         Route r = e.getRoute();
         // A subscriber without a route gives null instead of an item.
         return r != null ? createItemForRoute(r) : null;
      } else {
         return null;
      }
   }
}
