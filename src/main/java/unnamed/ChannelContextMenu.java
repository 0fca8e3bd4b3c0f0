package unnamed;

import com.drarovan.ramona.core.MenuBuilder;

import java.util.function.Supplier;

/**
 * The context menu of a channel strip's buttons: it switches the solo and mute of the channel the
 * supplier gives when the menu opens.
 */
class ChannelContextMenu extends ContextMenuContributor {

    protected ChannelContextMenu(final Supplier<ChannelData> channel) {
        super(channel);
    }

    /** Gives the widget the menu of the channel the supplier gives. */
    public static void attach(final Target widget, final Supplier<ChannelData> channel) {
        widget.addMenuContributor(new ChannelContextMenu(channel));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void buildMenu(final MenuBuilder menu, final Target target) {
        super.buildMenu(menu, target);
        final ChannelData channel = ((Supplier<ChannelData>) subject).get();
        if (channel == null) {
            return;
        }
        addToggle(menu, "Solo", channel.getSoloValue());
        addToggle(menu, "Mute", channel.getMuteValue());
    }

    /** An entry that switches the parameter to the other state. */
    private static void addToggle(final MenuBuilder menu, final String label, final BooleanParameter parameter) {
        if (parameter != null) {
            menu.add(label, () -> parameter.setValue(!parameter.getValue()));
        }
    }
}
