package unnamed;

/**
 * The keys under which a container node attaches its parts (outputs, instrument, mixer, slots,
 * sends, …) and its notifiers; each part has its own key.
 */
public enum ContainerNodeConstants {
    INSTANCE;

    /**
     * The key of one part of a container node.
     */
    public enum Key {
        SOLO,
        MAIN_OUTPUT,
        INSTRUMENT,
        MIXER,
        AUTOMATION,
        MODULATION,
        ITEM,
        SLOT,
        MODULATOR,
        SEND,
        FX_SLOT,
        OUTPUT,
        MUTED,
        SOLOED,
        ARMED,
        CONTENT,
        NAME
    }

    public Key soloKey()
    {
        return Key.SOLO;
    }

    public Key mainOutputKey()
    {
        return Key.MAIN_OUTPUT;
    }

    public Key instrumentKey()
    {
        return Key.INSTRUMENT;
    }

    public Key mixerKey()
    {
        return Key.MIXER;
    }

    public Key automationKey()
    {
        return Key.AUTOMATION;
    }

    public Key modulationKey()
    {
        return Key.MODULATION;
    }

    public Key itemKey()
    {
        return Key.ITEM;
    }

    public Key slotKey()
    {
        return Key.SLOT;
    }

    public Key modulatorKey()
    {
        return Key.MODULATOR;
    }

    public Key sendKey()
    {
        return Key.SEND;
    }

    public Key fxSlotKey()
    {
        return Key.FX_SLOT;
    }

    public Key outputKey()
    {
        return Key.OUTPUT;
    }

    public Key mutedKey()
    {
        return Key.MUTED;
    }

    public Key soloedKey()
    {
        return Key.SOLOED;
    }

    public Key armedKey()
    {
        return Key.ARMED;
    }

    public Key contentKey()
    {
        return Key.CONTENT;
    }

    public Key nameKey()
    {
        return Key.NAME;
    }
}
