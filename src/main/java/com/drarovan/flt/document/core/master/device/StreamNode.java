package com.drarovan.flt.document.core.master.device;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import com.drarovan.ramona.core.ModelObject;

/**
 * A node whose children can be streamed by kind: its parameters, its modulators, its slots and
 * the devices of its chains, or all of them at once.
 */
public abstract class StreamNode extends ModelObject {
    /** The first step of a create method: the node's own set-up ({@link #initialize()}). */
    protected void baseSetUp() {
        initialize();
    }

    /** The last step of a create method: ends the construction ({@link #finishInit()}). */
    protected void complete() {
        finishInit();
    }

    public abstract Stream streamParameters();

    public abstract Stream streamModulators();

    public abstract Stream streamSlots();

    public abstract Stream streamChainDevices();

    public abstract Stream streamAll();

    /** The node's own children: the objects the strong relationships of its type hold. */
    protected Stream streamOwnChildren() {
        return getChildren(null).stream();
    }

    /** The streams the node registered, by kind. */
    private final Map<String, Supplier<Stream>> streams = new LinkedHashMap<>();

    /**
     * Registers the node's streams by kind (parameters, modulators, slots, chain devices, all); a
     * create method calls it once {@link #baseSetUp()} has run.
     */
    protected void registerStreams() {
        streams.put("parameters", this::streamParameters);
        streams.put("modulators", this::streamModulators);
        streams.put("slots", this::streamSlots);
        streams.put("chainDevices", this::streamChainDevices);
        streams.put("all", this::streamAll);
    }

    /** The stream registered under the kind; empty when none is. */
    public Stream streamOf(final String kind) {
        final Supplier<Stream> stream = streams.get(kind);
        return stream != null ? stream.get() : Stream.empty();
    }

    /** The node's children, unfiltered, as a list ({@link #getChildren(String)}). */
    public Children getChildren() {
        return new Children(getChildren(null));
    }

    /** A node's children as {@link #getChildren()} lists them. */
    public static final class Children {
        private final List items;

        Children(final List items) {
            this.items = items;
        }

        public List getItems() {
            return items;
        }
    }
}
