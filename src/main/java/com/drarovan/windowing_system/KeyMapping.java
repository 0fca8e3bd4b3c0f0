package com.drarovan.windowing_system;

import unnamed.DragPoint;
import unnamed.InputEvent;
import unnamed.ModifierKey;
import unnamed.PlatformUtil;

/**
 * Which modifier keys play which role on a platform: the primary (command) key, the keys for
 * multi-select, fine adjustment, delete, undo and redo, and which mouse press opens a context
 * menu.
 *
 * A mapping gives its keys either as modifier sets (the primary, secondary, ... keys) or as single
 * modifier keys (the command, multi-select, ... modifiers); each form defaults to the other, so a
 * mapping overrides one of the two forms in full.
 */
public abstract class KeyMapping
{
	public static final KeyMapping MAC = new CmdKeyMapping();

	public static final KeyMapping WINDOWS = new WinModifier();

	public static final KeyMapping LINUX = new SuperModifier();

	/**
	 * The mapping of the platform the program runs on.
	 */
	public static final KeyMapping DEFAULT = PlatformUtil.isMac() ? MAC : PlatformUtil.isWindows() ? WINDOWS : LINUX;

	public DragPoint getPrimaryKey()
	{
		return toModifiers(getCommandModifier());
	}

	public DragPoint getSecondaryKey()
	{
		return toModifiers(getMultiSelectModifier());
	}

	public DragPoint getDeleteKey()
	{
		return toModifiers(getAlternateModifier());
	}

	public DragPoint getUndoKey()
	{
		return toModifiers(getCommandModifier());
	}

	public DragPoint getRedoKey()
	{
		return toModifiers(getMetaModifier());
	}

	public DragPoint getModifier()
	{
		return toModifiers(getFineAdjustModifier());
	}

	public boolean matches(InputEvent event)
	{
		return isContextMenuEvent(event);
	}

	public String getLabel()
	{
		return getMetaKeyName();
	}

	public ModifierKey getCommandModifier()
	{
		return toKey(getPrimaryKey());
	}

	public ModifierKey getMultiSelectModifier()
	{
		return toKey(getSecondaryKey());
	}

	public ModifierKey getMetaModifier()
	{
		return toKey(getRedoKey());
	}

	public ModifierKey getFineAdjustModifier()
	{
		return toKey(getModifier());
	}

	public ModifierKey getAlternateModifier()
	{
		return toKey(getDeleteKey());
	}

	public boolean isContextMenuEvent(InputEvent event)
	{
		return matches(event);
	}

	public String getMetaKeyName()
	{
		return getLabel();
	}

	public DragPoint getPrimary()
	{
		return getPrimaryKey();
	}

	public boolean matchesPrimary(DragPoint modifiers)
	{
		return getPrimaryKey().equals(modifiers);
	}

	public boolean matchesSecondary(DragPoint modifiers)
	{
		return getSecondaryKey().equals(modifiers);
	}

	public boolean matches(DragPoint modifiers)
	{
		return getModifier().equals(modifiers);
	}

	public int getModifierMask()
	{
		return getModifier().getMask();
	}

	/**
	 * The modifier set holding just the given key.
	 */
	static DragPoint toModifiers(ModifierKey key)
	{
		switch (key) {
			case SHIFT:
				return DragPoint.SHIFT;
			case CONTROL:
				return DragPoint.CTRL;
			case ALT:
				return DragPoint.ALT;
			default:
				return DragPoint.META;
		}
	}

	/**
	 * The single key of a modifier set, or null when the set holds no key or several.
	 */
	static ModifierKey toKey(DragPoint modifiers)
	{
		for (ModifierKey key : ModifierKey.values()) {
			if (toModifiers(key).equals(modifiers))
				return key;
		}

		return null;
	}
}
