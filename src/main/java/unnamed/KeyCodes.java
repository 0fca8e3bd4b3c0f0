/*
 * Builds two static registries of KeyCode objects, one keyed by numeric code and one by lower-case
 * name. They are filled as the constants and then the static block call key, in the order they
 * appear. The static block adds the modifiers, tab, enter, space, the arrow keys, the letters and
 * any function keys not already registered. The character helper gives each key a code above every
 * 16-bit value, so it cannot clash with the smaller codes used elsewhere. After class
 * initialisation, fromCode and parse only read the maps and never create keys.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The keys of the keyboard, found by code (fromCode) or by name (parse). Letters, function keys
 * and modifiers are known by code and name; the keys the program names are constants.
 */
public final class KeyCodes {
    /**
     * Both maps must be declared before the constants, because static initialisers run in text
     * order and key would otherwise meet a null map and fail class initialisation.
     */
    private static final Map<Integer, KeyCode> byCode = new HashMap<>();
    private static final Map<String, KeyCode> byName = new HashMap<>();
    /**
     * Each constant is also registered in both maps; a later key with the same code or name would
     * replace the map entry but not the constant.
     */
    public static final KeyCode BACKSPACE = key(0x8, "backspace", '\b', false);
    public static final KeyCode ESCAPE = key(0x1B, "escape", (char) 27, false);
    public static final KeyCode DELETE = key(0x2E, "delete", (char) 127, false);
    /**
     * 0x73, 0x74 and 0x76 equal 0x6F plus 4, 5 and 7, so the function-key loop below finds these
     * codes taken and leaves these constants as the registered keys.
     */
    public static final KeyCode F4 = key(0x73, "f4", (char) 0, false);
    public static final KeyCode F5 = key(0x74, "f5", (char) 0, false);
    public static final KeyCode F7 = key(0x76, "f7", (char) 0, false);
    public static final KeyCode DIGIT_0 = key(0x30, "digit-0", '0', false);
    public static final KeyCode DIGIT_1 = key(0x31, "digit-1", '1', false);
    public static final KeyCode DIGIT_2 = key(0x32, "digit-2", '2', false);
    public static final KeyCode DIGIT_3 = key(0x33, "digit-3", '3', false);
    public static final KeyCode DIGIT_4 = key(0x34, "digit-4", '4', false);
    public static final KeyCode DIGIT_5 = key(0x35, "digit-5", '5', false);
    public static final KeyCode DIGIT_6 = key(0x36, "digit-6", '6', false);
    public static final KeyCode DIGIT_7 = key(0x37, "digit-7", '7', false);
    public static final KeyCode DIGIT_8 = key(0x38, "digit-8", '8', false);
    public static final KeyCode DIGIT_9 = key(0x39, "digit-9", '9', false);
    /**
     * These keys type no character, so getCharacter answers 0 for them.
     */
    public static final KeyCode OEM_KEY_1 = key(0xBA, "oem-key-1", (char) 0, false);
    public static final KeyCode OEM_KEY_2 = key(0xBF, "oem-key-2", (char) 0, false);
    public static final KeyCode OEM_KEY_3 = key(0xC0, "oem-key-3", (char) 0, false);
    public static final KeyCode OEM_KEY_4 = key(0xDB, "oem-key-4", (char) 0, false);
    public static final KeyCode OEM_KEY_5 = key(0xDC, "oem-key-5", (char) 0, false);
    public static final KeyCode OEM_KEY_6 = key(0xDD, "oem-key-6", (char) 0, false);
    public static final KeyCode OEM_KEY_7 = key(0xDE, "oem-key-7", (char) 0, false);
    public static final KeyCode OEM_KEY_8 = key(0xDF, "oem-key-8", (char) 0, false);
    public static final KeyCode OEM_KEY_9 = key(0xE2, "oem-key-9", (char) 0, false);
    /**
     * Code is 0x10000 plus the character, e.g. AMPERSAND gets 0x10000 + 0x26 = 0x10026, so it does
     * not collide with code 0x26, which the static block gives to "up".
     */
    public static final KeyCode AE = character('\u00e6', "ae");
    public static final KeyCode AMPERSAND = character('&', "ampersand");
    public static final KeyCode A_GRAVE = character('\u00e0', "a-grave");
    public static final KeyCode A_RING = character('\u00e5', "a-ring");
    public static final KeyCode A_UMLAUT = character('\u00e4', "a-umlaut");
    public static final KeyCode BACKSLASH = character('\\', "backslash");
    public static final KeyCode BACK_QUOTE = character('`', "back-quote");
    public static final KeyCode CLOSE_BRACKET = character(']', "close-bracket");
    public static final KeyCode COMMA = character(',', "comma");
    public static final KeyCode C_CEDILLA = character('\u00e7', "c-cedilla");
    public static final KeyCode DOLLAR = character('$', "dollar");
    public static final KeyCode DOUBLE_QUOTE = character('\"', "double-quote");
    public static final KeyCode EQUALS = character('=', "equals");
    public static final KeyCode E_ACUTE = character('\u00e9', "e-acute");
    public static final KeyCode E_GRAVE = character('\u00e8', "e-grave");
    public static final KeyCode LEFT_DOUBLE_QUOTE = character('\u00ab', "left-double-quote");
    public static final KeyCode LEFT_PARENTHESIS = character('(', "left-parenthesis");
    public static final KeyCode LESS = character('<', "less");
    public static final KeyCode MINUS = character('-', "minus");
    public static final KeyCode NUMBER_SIGN = character('#', "number-sign");
    public static final KeyCode OPEN_BRACKET = character('[', "open-bracket");
    public static final KeyCode PERIOD = character('.', "period");
    public static final KeyCode O_SLASH = character('\u00f8', "o-slash");
    public static final KeyCode O_UMLAUT = character('\u00f6', "o-umlaut");
    public static final KeyCode QUOTE = character('\'', "quote");
    public static final KeyCode RIGHT_DOUBLE_QUOTE = character('\u00bb', "right-double-quote");
    public static final KeyCode SECTION = character('\u00a7', "section");
    public static final KeyCode SEMICOLON = character(';', "semicolon");
    public static final KeyCode SHARP_S = character('\u00df', "sharp-s");
    public static final KeyCode SLASH = character('/', "slash");
    public static final KeyCode UNDERSCORE = character('_', "underscore");
    public static final KeyCode U_UMLAUT = character('\u00fc', "u-umlaut");
    public static final KeyCode VERTICAL_BAR = character('|', "vertical-bar");

    static {
        // These four are the only keys registered with the modifier flag set, so isModifier is
        // true for them alone.
        key(0x10, "shift", (char) 0, true);
        key(0x11, "control", (char) 0, true);
        key(0x12, "alt", (char) 0, true);
        key(0x5B, "windows", (char) 0, true);
        key(0x09, "tab", '\t', false);
        key(0x0D, "enter", '\n', false);
        key(0x20, "space", ' ', false);
        key(0x25, "left", (char) 0, false);
        key(0x26, "up", (char) 0, false);
        key(0x27, "right", (char) 0, false);
        key(0x28, "down", (char) 0, false);
        // The code is the upper-case letter's value ('A' gives 0x41), while the name and character
        // are lower-case; parse lower-cases its input, so "A" and "a" both find this key.
        for (char letter = 'A'; letter <= 'Z'; letter++) {
            key(letter, String.valueOf(letter).toLowerCase(Locale.ROOT), Character.toLowerCase(letter), false);
        }
        // Codes 0x70 to 0x7B give f1 to f12, e.g. number 4 gives 0x73; the containsKey check keeps
        // the F4, F5 and F7 constants registered instead of replacing them with new objects.
        for (int number = 1; number <= 12; number++) {
            if (!byCode.containsKey(0x6F + number)) {
                key(0x6F + number, "f" + number, (char) 0, false);
            }
        }
    }

    private KeyCodes() {
    }

    /**
     * Registers under both code and name, replacing any earlier key with the same code or name in
     * that map, and returns the new key.
     */
    private static KeyCode key(int code, String name, char character, boolean modifier) {
        KeyCode key = new KeyCode(code, name, character, modifier);
        byCode.put(code, key);
        byName.put(name, key);
        return key;
    }

    private static KeyCode character(char character, String name) {
        return key(0x10000 + character, name, character, false);
    }

    /**
     * The key of the code, null for a code no key has.
     */
    public static KeyCode fromCode(int code) {
        // A character key must be looked up by its offset code: fromCode(0x26) gives "up", while
        // the ampersand key is at 0x10026.
        return byCode.get(code);
    }

    /**
     * The key of the name ("escape", "f5", "a", "open-bracket"), in any case; null if none.
     */
    public static KeyCode parse(String name) {
        // Lower-casing with the root locale keeps the result independent of the default locale; a
        // null name throws NullPointerException at trim.
        return byName.get(name.trim().toLowerCase(Locale.ROOT));
    }
}
