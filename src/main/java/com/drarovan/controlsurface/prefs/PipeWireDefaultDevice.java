/*
 * Represents the default PipeWire audio device and reports itself available only on Linux. The
 * factory names the device, selects the first active entry and then finishes initialisation. When
 * its structure changes while it has no children, it mirrors the outputs of the first RoutingNode
 * under the root item. On selection or focus changes, it rewires channel bindings whose target is
 * named "Jack" and labelled "system". A tooltip of the form capture_N or playback_N maps such a
 * binding to the Nth enabled port of the default input or output group.
 */
package com.drarovan.controlsurface.prefs;

import java.util.List;

import com.drarovan.ramona.core.ItemValidator;
import com.drarovan.ramona.core.StructureEvent;

import unnamed.AudioDeviceSource;
import unnamed.Checks;
import unnamed.IntParser;
import unnamed.NumberParseException;
import unnamed.PlatformUtil;

public class PipeWireDefaultDevice
   extends AbstractPrefsNode3
   implements AudioDeviceSource
{
   public static PipeWireDefaultDevice getCurrentNodeInfo()
   {
      PipeWireDefaultDevice d = new PipeWireDefaultDevice();
      // The name and selection must be set before finishInit, which the assertion then checks.
      d.getCurrentClient();
      d.finishInit();
      assert FloatPreferences.isRamonaCodeGenEnabled(d.isInitialized());
      return d;
   }

   protected PipeWireDefaultDevice()
   {
   }

   protected final void getCurrentClient()
   {
      super.setDeviceName("PipeWire");
      selectFirstActive();
   }

   @Override
   protected String getDefaultName()
   {
      return "PipeWire Default";
   }

   protected PipeWireOutputPrefs refreshDevices()
   {
      return PipeWireOutputPrefs.create();
   }

   @Override
   public boolean isAvailable()
   {
      return PlatformUtil.isLinux();
   }

   @Override
   public boolean isStereoCapable()
   {
      return true;
   }

   @Override
   public boolean isPlaybackCapable()
   {
      return true;
   }

   @Override
   protected void onStructureChanged(ModelState event)
   {
      super.onStructureChanged(event);
      // Children are filled only while the list is empty, so repeated structure events do not add
      // the same outputs twice; routeChildren asserts this.
      if (getChildCount() == 0)
      {
         // Takes the first child of the root item that is a RoutingNode; if there is none, nothing
         // is added.
         final RoutingNode activeItem = (RoutingNode) getRootItem().getChildren().stream()
            .filter(res -> res instanceof RoutingNode)
            .findFirst()
            .orElse(null);
         if (activeItem != null)
         {
            routeChildren(activeItem);
         }
      }
   }

   private void routeChildren(RoutingNode activeItem)
   {
      assert Checks.check(getChildCount() == 0);
      for (OutputConfiguration output : activeItem.getOutputs())
      {
         // The primary item of each output is validated and added. Selection compares the original
         // output, not its primary item, with the routing node's active output, so the matching
         // primary becomes the selected item.
         final OutputConfiguration primaryOutput = output.findPrimaryItem();
         ItemValidator.validate(primaryOutput);
         addOutput(primaryOutput);
         final var activeOutput = activeItem.getActive();
         if (activeOutput == output)
         {
            setSelectedItem(primaryOutput);
         }
      }
   }

   @Override
   public void updateSelection()
   {
      super.updateSelection();
      // The bindings are rewired after the superclass has updated the selection, so they follow
      // the newly selected output.
      createToolbar();
   }

   @Override
   protected void onFocusChanged(OutputConfiguration currentOutput)
   {
      super.onFocusChanged(currentOutput);
      createToolbar();
      if (this.selectedItem != null)
      {
         // Copies name and host from the selected output into the primary PipeWireOutputPrefs,
         // then copies its status back to the selection.
         final PipeWireOutputPrefs primaryInfo = (PipeWireOutputPrefs) findPrimaryItem();
         primaryInfo.setName(this.selectedItem.getName());
         primaryInfo.setHost(this.selectedItem.getHost());
         this.selectedItem.setStatus(primaryInfo.getStatus());
      }
   }

   private void createToolbar()
   {
      // Without a selection there is nothing to rewire. Each direction is rewired only if its
      // default node is set.
      if (selectedItem == null)
      {
         return;
      }
      if (defaultAudioInputNode != null)
      {
         connectCapturePorts(selectedItem, defaultAudioInputNode);
      }
      if (defaultAudioOutputNode != null)
      {
         connectPlaybackPorts(selectedItem, defaultAudioOutputNode);
      }
   }

   private void connectCapturePorts(OutputConfiguration currentOutput, PreferenceGroup capturePorts)
   {
      for (final StereoChannelPair channel : currentOutput.getChannels())
      {
         // The bindings are iterated over a copy, because disconnect and connect below may change
         // the channel's binding list during the loop.
         for (final ExternalDeviceBinding binding : List.copyOf(channel.getChildren()))
         {
            final MonoPortInfoTarget currentTarget = binding.getTarget();
            // A binding is left alone unless its target exists, is named "Jack" and is labelled
            // "system".
            if (currentTarget == null || !currentTarget.getName().equals("Jack") ||
                !currentTarget.getLabel().equals("system"))
            {
               continue;
            }
            final String targetName = currentTarget.getTooltip();
            if (targetName.startsWith("capture_"))
            {
               try
               {
                  // The tooltip number counts from 1. "capture_3" parses to 3 and gives index 2,
                  // the third enabled port. "capture_0" gives -1 and fails the bounds check.
                  // "capture_x" throws NumberParseException, which is caught, so the binding stays
                  // as it was.
                  final int targetId = IntParser.parse(targetName.substring("capture_".length())) - 1;
                  final List<PortHandle> items = capturePorts.getEnabledItems(false);
                  if (targetId >= 0 && targetId < items.size())
                  {
                     final PortHandle portHandle = items.get(targetId);
                     // The binding is moved only for an index inside the enabled-port list;
                     // otherwise its existing connection is kept.
                     binding.disconnect();
                     binding.connect(portHandle);
                  }
               }
               catch (NumberParseException e)
               {
                  // IGNORE
               }
            }
         }
      }
   }

   private void connectPlaybackPorts(OutputConfiguration currentOutput, PreferenceGroup playbackPorts)
   {
      for (final StereoChannelPair channel : currentOutput.getSinks())
      {
         // As on the capture path, the bindings are iterated over a copy because disconnect and
         // connect below may change the channel's binding list during the loop.
         for (final ExternalDeviceBinding binding : List.copyOf(channel.getChildren()))
         {
            final MonoPortInfoTarget currentTarget = binding.getTarget();
            if (currentTarget == null || !currentTarget.getName().equals("Jack") ||
                !currentTarget.getLabel().equals("system"))
            {
               continue;
            }
            final String targetName = currentTarget.getTooltip();
            if (targetName.startsWith("playback_"))
            {
               try
               {
                  // Same mapping as the capture path: "playback_2" selects index 1 of the enabled
                  // ports.
                  final int targetId = IntParser.parse(targetName.substring("playback_".length())) - 1;
                  final List<PortHandle> items = playbackPorts.getEnabledItems(true);
                  if (targetId >= 0 && targetId < items.size())
                  {
                     final PortHandle portHandle = items.get(targetId);
                     binding.disconnect();
                     binding.connect(portHandle);
                  }
               }
               catch (NumberParseException e)
               {
                  // IGNORE
               }
            }
         }
      }
   }

   @Override
   protected AudioOutputPrefs createRouting()
   {
      // Each call builds a new PipeWireOutputPrefs through refreshDevices.
      return refreshDevices();
   }
}
