/*
 * Captures the modulation routings of a source value as a clipboard item. The factories build one
 * DeviceSelectionState for each mapping device that yields one. Pasting is offered only when at
 * least one routing applies to the target value, and applyTo replays every routing in list order.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.modulation.ModulationClipboardItem;
import com.drarovan.flt.document.core.iface.clipboard.modulation.ModulationSourceInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.parameter.ValueAtomInsertionPoint;
import com.drarovan.flt.document.core.master.device.ModulationMappingDevice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ModulationRoutingGroup extends BooleanFlagBase implements ModulationClipboardItem
{

  /**
   * Never empty: the factories return null instead of building an empty group, and the constructor
   * asserts this.
   */
  private final List routings;


  public static ModulationRoutingGroup fromDevice(final ModulatableValueAtom sourceVal)
  {
    return fromDevices(sourceVal, sourceVal.getModulationMappings());
  }


  public static ModulationRoutingGroup fromDevices(
      final ModulatableValueAtom sourceVal,
      final List devices)
  {
    // Capacity equals the device count, the most routings that can result. Devices for which
    // create returns null are skipped.
    final List routings = new ArrayList(devices.size());
    final Iterator deviceIt = devices.iterator();
    while (deviceIt.hasNext())
    {
      final ModulationMappingDevice device = (ModulationMappingDevice) deviceIt.next();
      final DeviceSelectionState selectionState = DeviceSelectionState.create(sourceVal, device);
      if (selectionState != null)
      {
        routings.add(selectionState);
      }
    }
    // Callers get null, not an empty group, when no device produced a routing.
    if (routings.isEmpty())
    {
      return null;
    }
    return new ModulationRoutingGroup(routings);
  }


  /**
   * Works like fromDevices but keeps only routings that apply to targetVal. Each kept device is
   * appended to devicesOut, so devicesOut and the routings stay in the same order.
   */
  public static ModulationRoutingGroup fromDevicesMatching(
      final ModulatableValueAtom sourceVal,
      final List devices,
      final ModulatableValueAtom targetVal,
      final List devicesOut)
  {
    final List routings = new ArrayList(devices.size());
    final Iterator deviceIt = devices.iterator();
    while (deviceIt.hasNext())
    {
      final ModulationMappingDevice device = (ModulationMappingDevice) deviceIt.next();
      final DeviceSelectionState selectionState = DeviceSelectionState.create(sourceVal, device);
      if (selectionState != null && selectionState.appliesTo(targetVal))
      {
        routings.add(selectionState);
        devicesOut.add(device);
      }
    }
    if (routings.isEmpty())
    {
      return null;
    }
    return new ModulationRoutingGroup(routings);
  }


  private ModulationRoutingGroup(final List routings)
  {
    assert AssertionChecks.holds(!routings.isEmpty());
    this.routings = routings;
  }


  public boolean appliesTo(final ModulatableValueAtom targetVal)
  {
    final Iterator it = this.routings.iterator();
    while (it.hasNext())
    {
      // Returns on the first routing that applies, so a single match is enough.
      if (((DeviceSelectionState) it.next()).appliesTo(targetVal))
      {
        return true;
      }
    }
    return false;
  }


  public void applyTo(final ModulatableValueAtom targetVal)
  {
    final Iterator it = this.routings.iterator();
    while (it.hasNext())
    {
      ((DeviceSelectionState) it.next()).applyTo(targetVal);
    }
  }


  @Override
  public PasteOperation createPasteOperation(final ValueAtomInsertionPoint insertionPoint, final ModifierState modifierState)
  {
    final ModulatableValueAtom targetVal = (ModulatableValueAtom) insertionPoint.getValueAtom();
    // No paste operation is offered when no routing in the group applies to the target.
    if (!this.appliesTo(targetVal))
    {
      return null;
    }
    return new ValueAtomPasteOperation(this, this, insertionPoint, 0, targetVal);
  }


  @Override
  public PasteOperation createPasteOperation(
      final ModulationSourceInsertionPoint insertionPoint,
      final ModifierState modifierState)
  {
    // Pasting at a modulation-source insertion point is not supported; this always returns null.
    return null;
  }


  @Override
  public Formatter getDescription()
  {
    // One routing picks the singular key; two or more pick the plural.
    return new LocalizedFormatter(CurrentContext.getCurrent(), (this.routings.size() > 1) ? "modulation_routings" : "modulation_routing");
  }
}
