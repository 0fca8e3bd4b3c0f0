/*
 * Builds menus of audio ports, and choosing an entry hands that port to a handler. buildMenu and
 * buildMenuDeferred return MenuContent lambdas that collect the graph's outputs or inputs and pass
 * them to populateMenu. populateMenu sorts internal and mapped ports separately. Internal ports go
 * at top level, grouped by owning group; then comes a separator. Mapped ports follow, with one
 * submenu per mapping list. Every action goes through selectPort, which ignores ports whose
 * container is gone.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.AbstractPreference;
import com.drarovan.controlsurface.prefs.DeviceMappingList;
import com.drarovan.controlsurface.prefs.PreferenceGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public class PortMenuBuilder {
    public static MenuContent buildMenu(com.drarovan.controlsurface.prefs.AbstractAudioGraph graph, boolean embedded,
                                final Consumer handler) {
        // The graph is queried each time the content fills a menu, not when this lambda is
        // created.
        return menu -> populate(menu, graph, embedded, handler);
    }

    public static MenuContent buildMenuDeferred(com.drarovan.controlsurface.prefs.AbstractAudioGraph graph,
                                        boolean embedded, final Consumer handler) {
        return menu -> populateDeferred(menu, graph, embedded, handler);
    }

    private static void populate(MenuModel parent, com.drarovan.controlsurface.prefs.AbstractAudioGraph graph,
                                 boolean embedded, Consumer handler) {
        populateMenu(parent, graph.collectOutputs(embedded), handler);
    }

    private static void populateDeferred(MenuModel parent, com.drarovan.controlsurface.prefs.AbstractAudioGraph graph,
                                         boolean embedded, Consumer handler) {
        // Same as populate, but lists the graph's inputs instead of its outputs.
        populateMenu(parent, graph.collectInputs(embedded), handler);
    }

    public static void populateMenu(MenuModel parent, List<AbstractPreference> ports,
                                    Consumer handler) {
        // Stream.toList returns an unmodifiable list, so it is copied into an ArrayList before
        // being sorted in place.
        List<AbstractPreference> internal = new ArrayList<>(ports.stream().filter(p -> p.isInternal()).toList());
        Collections.sort(internal, portComparator);
        List<AbstractPreference> mapped = new ArrayList<>(ports.stream().filter(p -> !p.isInternal()).toList());
        Collections.sort(mapped, portComparator);

        if (!internal.isEmpty()) {
            List<PreferenceGroup> deviceGroups = distinctBuses(internal);
            // With one owning group, internal ports stay flat as "Group / Port"; group Main with
            // ports L and R gives "Main / L" and "Main / R".
            if (deviceGroups.size() == 1) {
                PreferenceGroup grp = deviceGroups.get(0);
                for (AbstractPreference port : internal) {
                    parent.addAction(grp.getName() + " / " + port.getPortName(),
                            () -> selectPort(handler, port)
                    );
                }
            } else {
                // A non-empty internal list yields at least one group, so this branch means two or
                // more, each handed to populateGroup.
                assert Checks.check(deviceGroups.size() > 1);
                for (PreferenceGroup deviceGroup : deviceGroups) {
                    List<AbstractPreference> portsByDevice = portsOf(internal, deviceGroup);
                    populateGroup(parent, deviceGroup, portsByDevice, handler);
                }
            }
            if (!mapped.isEmpty()) {
                // The separator appears only when both sections have entries.
                parent.addSeparator();
            }
        }
        // Groups of the mapped ports, then their owning mapping lists, are each sorted by name
        // then id. Every mapping list gets a submenu, even one that holds a single group.
        List<PreferenceGroup> devicesByDevice = distinctBuses(mapped);
        for (DeviceMappingList driver : distinctGroups(devicesByDevice)) {
            MenuModel driverMenu = MenuModel.create(parent.getContext());
            parent.addSubMenu(driver.getName(), driverMenu);
            final List<PreferenceGroup> groups = groupsOf(devicesByDevice, driver);
            for (PreferenceGroup deviceGroup : groups) {
                List<AbstractPreference> devicePorts = portsOf(mapped, deviceGroup);
                // A group with one port becomes a direct "Group / Port" action in the mapping-list
                // submenu instead of a one-entry submenu.
                if (devicePorts.size() == 1) {
                    AbstractPreference port = devicePorts.get(0);
                    driverMenu.addAction(deviceGroup.getName() + " / " + port.getPortName(),
                            () -> selectPort(handler, port)
                    );
                    continue;
                }
                populateGroup(driverMenu, deviceGroup, devicePorts, handler);
            }
        }
    }

    /**
     * Lists the ports flat in the group, in port order, each under its port name; choosing one
     * hands it to the handler as the menu's actions do.
     */
    public static void build(final ActionGroup group, final List ports, final Consumer handler) {
        final List<AbstractPreference> sorted = new ArrayList<>(ports);
        Collections.sort(sorted, portComparator);
        for (final AbstractPreference port : sorted) {
            group.add(port.getPortName(), () -> selectPort(handler, port));
        }
    }

    private static void populateGroup(MenuModel target, PreferenceGroup deviceGroup,
                                      List<AbstractPreference> channels, Consumer handler) {
        // One channel becomes a direct "Group / Port" action; two or more get a submenu named
        // after the group, with actions under bare port names.
        if (channels.size() == 1) {
            AbstractPreference port = channels.get(0);
            target.addAction(deviceGroup.getName() + " / " + port.getPortName(),
                    () -> selectPort(handler, port)
            );
            return;
        }
        MenuModel deviceMenu = MenuModel.create(target.getContext());
        target.addSubMenu(deviceGroup.getName(), deviceMenu);
        // Order follows the list passed in; portsOf filters the sorted list without reordering it.
        for (AbstractPreference channel : channels) {
            deviceMenu.addAction(channel.getPortName(),
                    () -> selectPort(handler, channel)
            );
        }
    }

    private static List<PreferenceGroup> distinctBuses(List<AbstractPreference> g) {
        ArrayList<PreferenceGroup> result =
                new ArrayList<>(g.stream().map(AbstractPreference::getOwner)
                        .collect(Collectors.toSet()));
        Collections.sort(result, deviceComparator);
        return result;
    }

    private static List<DeviceMappingList> distinctGroups(List<PreferenceGroup> devicesByDevice) {
        ArrayList<DeviceMappingList> result =
                new ArrayList<>(devicesByDevice.stream().map(PreferenceGroup::getOwner)
                        .collect(Collectors.toSet()));
        Collections.sort(result, groupComparator);
        return result;
    }

    private static List<AbstractPreference> portsOf(List<AbstractPreference> ports,
                                                    PreferenceGroup dev) {
        // Owners are matched by identity, not by equals.
        return ports.stream().filter(p -> p.getOwner() == dev).toList();
    }

    private static List<PreferenceGroup> groupsOf(List<PreferenceGroup> devicesByDevice,
                                                  DeviceMappingList driver) {
        return devicesByDevice.stream().filter(dbd -> dbd.getOwner() == driver).toList();
    }

    private static void selectPort(Consumer handler, AbstractPreference port) {
        assert Checks.check(port != null);
        // A port with no container counts as removed: the handler is skipped and a warning logged,
        // since a menu action can fire after its port is gone.
        if (port.getContainer() == null) {
            Checks.log.warn("Tried to select a port that no longer exists");
            return;
        }
        handler.accept(port);
    }

    private static final Comparator<DeviceMappingList> groupComparator = (a, b) -> {
        // Names compare ignoring case, and ties fall back to the numeric id; for example "bus" and
        // "Bus" are ordered by id. The deviceComparator below follows the same rules.
        if (a == b)
            return 0;
        int result = a.getName().compareToIgnoreCase(b.getName());
        if (result != 0)
            return result;
        return Integer.compare(a.getId(), b.getId());
    };
    private static final Comparator<PreferenceGroup> deviceComparator = (a, b) -> {
        if (a == b)
            return 0;
        int result = a.getName().compareToIgnoreCase(b.getName());
        if (result != 0)
            return result;
        return Integer.compare(a.getId(), b.getId());
    };
    private static final Comparator<AbstractPreference> portComparator = (a, b) -> {
        if (a == b)
            return 0;
        int result = a.getPortName().compareToIgnoreCase(b.getPortName());
        if (result != 0)
            return result;
        // Ports whose names tie ignoring case are ordered by their keys' natural order.
        return a.getKey().compareTo(b.getKey());
    };
}
