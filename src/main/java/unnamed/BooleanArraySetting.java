package unnamed;

/**
 * A setting made of two boolean arrays: flags and values, set one at a time or together.
 */
public interface BooleanArraySetting {
    void setFlags(boolean[] flags);

    void setValues(boolean[] values);

    void setFlags(boolean[] flags, boolean[] values);
}
