/*
 * Four profile constants, each holding a number from 0 to 3 and a lowercase name that the
 * NamedBinding methods report. fromValue maps a number back to its constant, and each constant can
 * be given one ActionBinding that getDefinition returns.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public enum VorbisEncodingProfile2 implements NamedBinding {
    LOW(0, "low"),
    MEDIUM(1, "medium"),
    HIGH(2, "high"),
    MAX(3, "max");

    private final int value;
    private final String label;
    private ActionBinding profile;

    /**
     * fromValue(2) gives HIGH; any number outside 0 to 3, such as 4 or -1, gives null.
     */
    public static VorbisEncodingProfile2 fromValue(int numeric) {
        switch (numeric) {
            case 0:
                return VorbisEncodingProfile2.LOW;
            case 1:
                return VorbisEncodingProfile2.MEDIUM;
            case 2:
                return VorbisEncodingProfile2.HIGH;
            case 3:
                return VorbisEncodingProfile2.MAX;
            default:
                return null;
        }
    }

    VorbisEncodingProfile2(final int numeric, final String name) {
        assert name != null;
        assert !name.isEmpty();
        this.value = numeric;
        this.label = name;
    }

    @Override
    public int getLength() {
        return value;
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public int getOrder() {
        // Same value for every constant, as is getLabel's string.
        return 4012;
    }

    @Override
    public String getLabel() {
        return "float_core.vorbis_encoding_profile";
    }

    @Override
    public ActionBinding getDefinition() {
        return profile;
    }

    /**
     * Only assertions enforce a single non-null assignment; with them off, a later call replaces
     * the binding. Each enum constant is a single object, so the binding is shared by every user
     * of that constant.
     */
    public void setProfile(final ActionBinding profile) {
        assert profile != null;
        assert this.profile == null;
        this.profile = profile;
    }
}
