package unnamed;

public enum ContainerNodeConstants {
    INSTANCE;

    // AA-TODO Object soloKey()

    // AA-TODO Object mainOutputKey()

    // AA-TODO Object instrumentKey()

    // AA-TODO Object mixerKey()

    // AA-TODO Object automationKey()

    // AA-TODO Object modulationKey()

    // AA-TODO Object itemKey()

    // AA-TODO Object slotKey()

    // AA-TODO Object modulatorKey()

    // AA-TODO Object sendKey()

    // AA-TODO Object fxSlotKey()

    // AA-TODO Object outputKey()

    // AA-TODO Object mutedKey()

    // AA-TODO Object soloedKey()

    // AA-TODO Object armedKey()

    // AA-TODO Object contentKey()

    // AA-TODO Object nameKey()
}
