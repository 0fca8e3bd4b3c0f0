package unnamed;

import com.drarovan.ramona.core.IntegerProperty;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The value atom that holds a device's crossfade mode; its kind is CrossfadeModeAtom. The mode is
 * the index of one of the CrossfadeModes options, held in the "crossfade_mode" parameter; a new
 * value plays on both sides (CROSSFADE_AB). Listeners hear of each change with the new item.
 */
public class CrossfadeModeValue extends ModelObject implements AtomValue, NoteSelectionSource {
    /** The index of the mode, among the CrossfadeModes options. */
    static final IntParameter MODE = new IntParameter("crossfade_mode", 97720, CrossfadeModeAtom.INSTANCE,
        CrossfadeMode.CROSSFADE_AB.getLength(), 0x100, 0, CrossfadeModes.INSTANCE.getOptionCount() - 1);

    private final IntegerProperty parameter = new IntegerProperty(this, MODE);
    private final List<EventHandler<EventArgs>> listeners = new ArrayList<>();
    private final IndexedCollection2 items = new IndexedCollection2() {
        @Override
        public List getElements() {
            final List<BreakpointRef> elements = new ArrayList<>();
            for (int i = 0; i < getItemCount(); i++) {
                elements.add(getItem(i));
            }
            return elements;
        }

        @Override
        public int getItemCount() {
            return CrossfadeModes.INSTANCE.getOptionCount();
        }

        @Override
        public BreakpointRef getItem(final int index) {
            final NamedBinding option = CrossfadeModes.INSTANCE.getBinding(index);
            return new BreakpointRef() {
                @Override
                public int getIndex() {
                    return index;
                }

                @Override
                public String getLabel() {
                    return option.getName();
                }
            };
        }
    };

    @Override
    public IndexedCollection2 getItems() {
        return items;
    }

    @Override
    public IntegerProperty getParameter() {
        return parameter;
    }

    @Override
    public int getValue() {
        return MODE.getInt(this);
    }

    @Override
    public BreakpointRef getCurrentItem() {
        return items.getItem(getValue());
    }

    /** Chooses the item's mode and tells the listeners, with the item before and the new one. */
    @Override
    public void setCurrentItem(final BreakpointRef item) {
        final BreakpointRef old = getCurrentItem();
        MODE.setValue(this, item.getIndex());
        final EventArgs args = new EventArgs() {
            @Override
            public Object getSource() {
                return CrossfadeModeValue.this;
            }

            @Override
            public Object getValue() {
                return item;
            }

            @Override
            public Object getNewValue() {
                return item;
            }

            @Override
            public Object getOldValue() {
                return old;
            }

            @Override
            public Object getEvent() {
                return item;
            }

            @Override
            public Object getPayload() {
                return item;
            }
        };
        for (final EventHandler<EventArgs> listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(args);
        }
    }

    @Override
    public void addListener(final EventHandler<EventArgs> listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(final EventHandler<EventArgs> listener) {
        listeners.remove(listener);
    }

    // As a selection kind (NoteSelectionSource is a SelectionSource): a mode is shown by its items'
    // names and offers none of the edits of a timeline selection.

    @Override
    public Formatter createEmpty() {
        return Formatter.of(new Object[0], true);
    }

    @Override
    public Formatter create(final Collection collection) {
        return Formatter.of(collection.toArray(), true);
    }

    @Override
    public boolean hasPlayback() {
        return false;
    }

    @Override
    public boolean hasBounce() {
        return false;
    }

    @Override
    public boolean hasExpand() {
        return false;
    }

    @Override
    public boolean supportsSliceToTrack() {
        return false;
    }

    @Override
    public boolean supportsSliceInPlace() {
        return false;
    }

    @Override
    public boolean supportsRepeats() {
        return false;
    }

    @Override
    public boolean hasTimeline() {
        return false;
    }

    @Override
    public boolean hasFades() {
        return false;
    }

    @Override
    public boolean hasConsolidate() {
        return false;
    }
}
