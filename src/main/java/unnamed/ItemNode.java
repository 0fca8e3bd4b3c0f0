/*
 * Extends AudioNode with four naming values (name, short name, preset identifier and an
 * inherit-name flag), kept in protected fields that the concrete getters and setters read and
 * assign directly. Subclasses supply the state setup, child items, display name and every apply
 * and ParameterValue variant; no method here calls those abstract members.
 */
package unnamed;

import java.util.function.Consumer;

public abstract class ItemNode extends AudioNode {
    /**
     * The generated base has no state of its own to set up; subclasses call it before their own
     * state.
     */
    protected final void initializeBase() {
    }

    protected abstract void initializeState();

    protected abstract String computeDisplayName();

    protected abstract ItemChildren getChildItems();

    public abstract String getDisplayName();

    public abstract ItemChildren getChildren();

    public abstract void forEachChild(Consumer action);

    /**
     * Starts false, and each string field below starts null, until a setter or a subclass assigns
     * it.
     */
    protected boolean shouldInheritName;

    protected String shortName;

    protected String presetIdentifier;

    protected String name;

    public String getName()
    {
        return name;
    }

    public String getPresetIdentifier()
    {
        return presetIdentifier;
    }

    public String getShortName()
    {
        return shortName;
    }

    /**
     * Assigns the text as given, null included, with no notification; applyName is a separate hook
     * that subclasses define.
     */
    public void setName(String text)
    {
        this.name = text;
    }

    public void setPresetIdentifier(String text)
    {
        this.presetIdentifier = text;
    }

    public void setShortName(String text)
    {
        this.shortName = text;
    }

    public abstract void applyName(String text);

    public abstract void applyPresetIdentifier(String text);

    public abstract void applyShortName(String text);

    /**
     * These take the value as a ParameterValue rather than plain text, and their handling lives
     * entirely in subclasses.
     */
    public abstract void setNameValue(ParameterValue parameterValue);

    public abstract void setPresetIdentifierValue(ParameterValue parameterValue);

    public abstract void setShortNameValue(ParameterValue parameterValue);

    public abstract void applyNameValue(ParameterValue parameterValue);

    public abstract void applyPresetIdentifierValue(ParameterValue parameterValue);

    public abstract void applyShortNameValue(ParameterValue parameterValue);

    public boolean isShouldInheritName()
    {
        return shouldInheritName;
    }

    /**
     * Changes the flag alone; applyShouldInheritName and the value variants are left to
     * subclasses.
     */
    public void setShouldInheritName(boolean flag)
    {
        this.shouldInheritName = flag;
    }

    public abstract void applyShouldInheritName(boolean flag);

    public abstract void setShouldInheritValue(ParameterValue parameterValue);

    public abstract void applyShouldInheritValue(ParameterValue parameterValue);
}
