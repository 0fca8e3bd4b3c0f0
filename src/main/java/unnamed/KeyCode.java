package unnamed;

/**
 * One key of the keyboard: its code, its name, and the character it types, if any (0 if none).
 * Keys with a Windows virtual-key code use that code; the character keys of other layouts use
 * 0x10000 plus their character.
 */
public final class KeyCode implements KeyInput {
    private final int code;
    private final String name;
    private final char character;
    private final boolean modifier;

    KeyCode(int code, String name, char character, boolean modifier) {
        this.code = code;
        this.name = name;
        this.character = character;
        this.modifier = modifier;
    }

    public int getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public char getCharacter() {
        return this.character;
    }

    @Override
    public boolean isModifier() {
        return this.modifier;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
