/*
 * Fills the source menu of an InputSourceSelector, choosing its sections from the owner's
 * sourceFlags. An item for a null source comes first, then note inputs, audio inputs and tracks,
 * each only when its flag is set. Controller mode decides whether inputs are read from the
 * timeline's track sink or from the application's settings. Tracks are walked recursively: track
 * groups, then routing groups, their devices, the devices' chains and the devices inside those
 * chains. Each offered source passes through acceptsItem, which asks the owner's engine input
 * whether that source is allowed.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;

import com.drarovan.flt.app.AppHost;
import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.controlsurface.prefs.BussSetting;
import com.drarovan.controlsurface.prefs.ControllerSetting;
import com.drarovan.controlsurface.prefs.UniqueNamedSetting;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

class InputMenuBuilder extends RoutingMenuBuilder {
   final InputSourceSelector owner;

   InputMenuBuilder(InputSourceSelector owner) {
      super(owner);
      this.owner = owner;
   }

   @Override
   void addEntries(RoutingMenu menu) {
      // A null source is offered first; acceptsItem passes it on to isSourceAllowed, and choosing
      // it makes InputSourceSelector.setSelection clear the record.
      this.addItem(menu, null, true);
      TimelineEditor data = this.owner.getTimelineEditor();
      AppHost app = AppHost.get();
      // The sections are checked independently, so several can appear, always in the order note,
      // audio, tracks.
      if (this.owner.sourceFlags.contains(SourceFlag.HARDWARE_NOTE_SOURCES)) {
         this.addHeader(menu, "Note inputs");
         this.addItem(menu, data.getAudioInputs(), true);
         this.addItem(menu, data.getMidiInputs(), true);
         this.addItem(menu, data.getNoteInputs(), true);
         // In controller mode the entries come from the track sink, followed by a "New note input"
         // action bound to the engine input. Otherwise they come from the controller settings,
         // followed by an "Add Controller..." action.
         if (data.isControllerMode()) {
            List<NoteInputEntry> inputs = data.getTrackSink().getSources();
            Iterator inputIterator = inputs.iterator();

            while(inputIterator.hasNext()) {
               NoteInputEntry entry = (NoteInputEntry)inputIterator.next();
               this.addItem(menu, entry, true);
            }

            menu.addItem("New note input", this.owner.getEngineInput()::createNewInput);
         } else {
            List<ControllerSetting> ctrl = app.getSettings().getSourceSelector().getMetadata();
            Iterator settingIterator = ctrl.iterator();

            while(settingIterator.hasNext()) {
               ControllerSetting setting = (ControllerSetting)settingIterator.next();
               // A setting with a count of up to three, e.g. 3, has its sources listed inline; a
               // count of 4 or more gets a submenu named after the setting.
               if (setting.getCount() <= 3) {
                  this.addItems(menu, setting.getSource());
               } else {
                  RoutingMenu child = RoutingMenu.create(this.owner);
                  menu.add(MenuEntry.create(setting.getName(), child));
                  this.addItems(child, setting.getSource());
               }
            }

            menu.addItem("Add Controller...", () -> {
               AppHost.get().openControllerPicker();
            }).setIcon("add.svg");
         }
      }

      if (this.owner.sourceFlags.contains(SourceFlag.HARDWARE_AUDIO_SOURCES)) {
         this.addHeader(menu, "Audio inputs");
         if (data.isControllerMode()) {
            Collection<? extends AudioInputEntry> inputs = data.getTrackSink().getTargets();
            Iterator inputIterator = inputs.iterator();

            while(inputIterator.hasNext()) {
               AudioInputEntry entry = (AudioInputEntry)inputIterator.next();
               this.addItem(menu, entry, true);
            }

            // The action is a method reference on the engine input as it is when the menu is
            // built.
            menu.addItem("New audio input", this.owner.getEngineInput()::createNewAudioInput);
         } else {
            List<UniqueNamedSetting> send = app.getBussSettings(false);

            for(int i = 0; i < send.size(); ++i) {
               UniqueNamedSetting setting = send.get(i);
               // Unlike the other items, each buss entry takes its checked state from the
               // setting's own value rather than always true.
               this.addItem(menu, setting, setting.getValue());
            }

            BussSetting b = app.getSettings().getTarget().getBussSetting();
            // The buss setting may be missing; only a present one adds its own entries for the
            // engine input.
            if (b != null) {
               b.addToMenu(menu, this.owner.getEngineInput());
            }

            menu.addItem("Add Buss...", () -> {
               AppHost.get().addInputBuss();
            }).setIcon("add.svg");
         }
      }

      if (this.owner.sourceFlags.contains(SourceFlag.TRACK_AUDIO_SOURCES) || this.owner.sourceFlags.contains(SourceFlag.TRACK_NOTE_SOURCES)) {
         this.addHeader(menu, "Tracks");
         TrackGroup2 tracks = data.getColorSink();
         this.addTrackGroups(menu, tracks);
      }

   }

   void addTrackGroups(RoutingMenu menu, TrackGroup2 tracks) {
      // The routing group the engine input's own selector points at; below, it is left out while
      // the engine input is active, so an input is not offered as its own source.
      RouteGroupSelector input = this.owner.getEngineInput().getSelectorWidget(RouteGroupSelector.class);
      Iterator childIterator = tracks.getChildren().iterator();

      // The outer loop runs its body once: the inner loop drains the iterator and the return
      // follows.
      while(true) {
         while(childIterator.hasNext()) {
            ClipLauncherTarget child = (ClipLauncherTarget)childIterator.next();
            // A track group always gets a submenu entry, even an empty one, and recurses into its
            // children. A routing group is added only if its submenu ends up with items.
            if (child instanceof TrackGroup2) {
               RoutingMenu sub = RoutingMenu.create(this.owner);
               MenuEntry entry = MenuEntry.create(child.getColorName(), sub);
               entry.setCount(child.getClipCount());
               entry.setIcon("group_track.svg");
               this.addTrackGroups(sub, (TrackGroup2)child);
               menu.add(entry);
            } else if (child instanceof RouteGroupSelector) {
               RouteGroupSelector group = (RouteGroupSelector)child;
               // A group is skipped only when it is the engine input's own group and the engine
               // input is active.
               if (group != input || !this.owner.getEngineInput().isActive()) {
                  RoutingMenu sub = RoutingMenu.create(this.owner);
                  MenuEntry entry = MenuEntry.create(child.getColorName(), sub);
                  entry.setCount(child.getClipCount());
                  entry.setIcon("routing_group_color.svg");
                  if (this.owner.sourceFlags.contains(SourceFlag.TRACK_AUDIO_SOURCES)) {
                     this.addItem(sub, group.getAudioSources(), true);
                     this.addItem(sub, group.getAudioInputs(), true);
                  }

                  if (this.owner.sourceFlags.contains(SourceFlag.TRACK_NOTE_SOURCES)) {
                     this.addItem(sub, group.getNoteSources(), true);
                  }

                  // The Devices header and entries appear only when the group's root holds at
                  // least one element.
                  if (group.getRoot().size() > 0 && (this.owner.sourceFlags.contains(SourceFlag.TRACK_AUDIO_SOURCES) || this.owner.sourceFlags.contains(SourceFlag.TRACK_NOTE_SOURCES))) {
                     this.addHeader(sub, "Devices");
                     Iterator deviceIterator = group.getRoot().getRoot().iterator();

                     while(deviceIterator.hasNext()) {
                        Device2 dev = (Device2)deviceIterator.next();
                        this.addDeviceEntry(sub, dev);
                     }
                  }

                  // A group whose sources were all rejected by acceptsItem and that contributed no
                  // device entries is left out.
                  if (sub.count() > 0) {
                     menu.add(entry);
                  }
               }
            }
         }

         return;
      }
   }

   /**
    * Returns chain suppliers from the device's state. For a wrapper, a wrapped ChainSupplier gives
    * all its entries directly. For a ChainContainer, each ChainSupplier holder gives its entries
    * and each DeviceStateRef holder gives its chain. Any other state, including a wrapper around
    * something that is not a supplier, gives null.
    */
   Collection collectChainSources(Device2 dev) {
      DeviceStateHolder state = dev.getStateHolder();
      Collection list;
      if (state instanceof DeviceStateWrap) {
         DeviceState internal = ((DeviceStateWrap)state).getWrapped();
         if (internal instanceof ChainSupplier) {
            ChainSupplier supplier = (ChainSupplier)internal;
            return supplier.getAll();
         }
      } else if (state instanceof ChainContainer) {
         ChainContainer devices = (ChainContainer)state;
         list = new ArrayList();
         Iterator holderIterator = devices.getPlayback().iterator();

         while(holderIterator.hasNext()) {
            DeviceStateHolder holder = (DeviceStateHolder)holderIterator.next();
            if (holder instanceof ChainSupplier) {
               ChainSupplier supplier = (ChainSupplier)holder;
               Iterator chainIterator = supplier.getAll().iterator();

               while(chainIterator.hasNext()) {
                  ResourceSupplier res = (ResourceSupplier)chainIterator.next();
                  list.add(res);
               }
            } else if (holder instanceof DeviceStateRef) {
               DeviceStateRef ref = (DeviceStateRef)holder;
               list.add(ref.getChain());
            }
         }

         return list;
      }

      return null;
   }

   void addDeviceEntry(RoutingMenu menu, Device2 dev) {
      Collection chains = this.collectChainSources(dev);
      // The device's audio and note sources each depend on both the device kind and the matching
      // track flag.
      if (dev.isAudio() && this.owner.sourceFlags.contains(SourceFlag.TRACK_AUDIO_SOURCES)) {
         this.addItem(menu, dev.getAudioSource(), true);
      }

      if (dev.isNote() && this.owner.sourceFlags.contains(SourceFlag.TRACK_NOTE_SOURCES)) {
         this.addItem(menu, dev.getNoteSource(), true);
      }

      // Null and empty both mean there is no Chains submenu; otherwise it follows the device's own
      // source items.
      if (chains != null && chains.size() > 0) {
         RoutingMenu sub = RoutingMenu.create(this.owner);
         MenuEntry entry = MenuEntry.create(dev.getName() + " Chains", sub);
         entry.setIcon("routing_chains.svg");
         menu.add(entry);
         Iterator chainIterator = chains.iterator();

         while(chainIterator.hasNext()) {
            ResourceSupplier chain = (ResourceSupplier)chainIterator.next();
            this.addChainEntry(sub, chain);
         }
      }

   }

   /**
    * Calls addDeviceEntry for each device in the chain, so chains nested in devices build nested
    * submenus. The chain's entry is added even when its submenu stays empty.
    */
   void addChainEntry(RoutingMenu menu, ResourceSupplier chain) {
      ChainSlot link = chain.getSlot();
      RoutingMenu sub = RoutingMenu.create(this.owner);
      MenuEntry entry = MenuEntry.create(chain.getColorName(), sub);
      entry.setIcon("routing_device_chain.svg");
      menu.add(entry);
      Iterator deviceIterator = chain.getChainRoot().getRoot().iterator();

      while(deviceIterator.hasNext()) {
         Device2 dev = (Device2)deviceIterator.next();
         this.addDeviceEntry(sub, dev);
      }

      // The slot's two ends go into the enclosing menu next to the chain's submenu, not inside it.
      if (link != null && this.owner.sourceFlags.contains(SourceFlag.TRACK_AUDIO_SOURCES)) {
         this.addItem(menu, link.getA(), true);
         this.addItem(menu, link.getB(), true);
      }

   }

   protected boolean isSourceAllowed(InputSource source) {
      return this.owner.getEngineInput().isSourceAllowed(source);
   }

   @Override
   protected boolean acceptsItem(MenuSource source) {
      // The cast means every source offered through addItem must be an InputSource or null.
      return this.isSourceAllowed((InputSource)source);
   }
}
