package unnamed;

import java.util.Set;

/**
 * A channel's name (its title) as a value a label shows: the text as it stands, or written for a
 * label with the {@link TextFormatOption}s given.
 */
public class ChannelNameValue {
    /** The most characters a name written with {@link TextFormatOption#LIMITED_LENGTH} keeps. */
    public static final int MAX_LENGTH = 32;

    private final ChannelData channel;

    public ChannelNameValue(final ChannelData channel) {
        this.channel = channel;
    }

    /** The channel's title, empty where none is set. */
    public String getText() {
        final String title = channel.getTitle();
        return title != null ? title : "";
    }

    /**
     * The name written as the options say: characters outside plain ASCII become '?' unless
     * ALLOW_UNICODE is given, and LIMITED_LENGTH cuts it to {@link #MAX_LENGTH} characters.
     */
    public String format(final Set<TextFormatOption> options) {
        String text = getText();
        if (!options.contains(TextFormatOption.ALLOW_UNICODE)) {
            final StringBuilder ascii = new StringBuilder(text.length());
            for (int i = 0; i < text.length(); i++) {
                final char c = text.charAt(i);
                ascii.append(c < 128 ? c : '?');
            }
            text = ascii.toString();
        }
        if (options.contains(TextFormatOption.LIMITED_LENGTH) && text.length() > MAX_LENGTH) {
            text = text.substring(0, MAX_LENGTH);
        }
        return text;
    }

    @Override
    public String toString() {
        return getText();
    }
}
