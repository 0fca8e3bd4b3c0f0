package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.LayerEvents;
import unnamed.RunnableAction;
import unnamed.MenuItem;

/**
 * Collects the entries of a menu in the order they are added: items and entries name a group
 * and a command of the given source, commands stand alone.
 */
public class MenuBuilder implements unnamed.PaletteMenu {
   /** One line of the menu; the source is null for a plain command. */
   public static final class Entry {
      public final LayerEvents source;
      public final int group;
      public final int command;

      /** The text of a labelled line (a string or a localized label) or a prepared item; null otherwise. */
      public final Object label;
      /** What choosing the line does, and what its remove button does; null where it has none. */
      public final Runnable action;
      public final Runnable removeAction;
      /** The submenu the line opens, or the items of a row; null otherwise. */
      public final MenuBuilder submenu;
      public final List<Object> row;
      public final boolean separator;
      /** The object a command line acts on; null for the other lines. */
      public final Object target;

      Entry(final LayerEvents source, final int group, final int command) {
         this(source, group, command, null, null, null, null, null, false);
      }

      Entry(final LayerEvents source, final int group, final int command, final Object label, final Runnable action,
         final Runnable removeAction, final MenuBuilder submenu, final List<Object> row, final boolean separator) {
         this(source, group, command, label, action, removeAction, submenu, row, separator, null);
      }

      Entry(final LayerEvents source, final int group, final int command, final Object label, final Runnable action,
         final Runnable removeAction, final MenuBuilder submenu, final List<Object> row, final boolean separator,
         final Object target) {
         this.source = source;
         this.group = group;
         this.command = command;
         this.label = label;
         this.action = action;
         this.removeAction = removeAction;
         this.submenu = submenu;
         this.row = row;
         this.separator = separator;
         this.target = target;
      }
   }

   private final List<Entry> entries = new ArrayList<>();
   private final String path;
   /** The three options each menu added by addMenu came with, in order. */
   private final java.util.Map<MenuBuilder, boolean[]> menuOptions = new java.util.IdentityHashMap<>();
   private Object source;
   private final unnamed.KeyHandle linkTarget = new unnamed.SettableKeyHandle(null);
   private String title;
   private unnamed.MenuItems items;

   public MenuBuilder() {
      this(null);
   }

   public MenuBuilder(final String path) {
      this.path = path;
   }

   public static MenuBuilder create() {
      return new MenuBuilder();
   }

   /** A menu under the given path, as a submenu of the menu with that path. */
   public static MenuBuilder create(final String path) {
      return new MenuBuilder(path);
   }

   public String getPath() {
      return this.path;
   }

   /** Adds a line that shows the item (a label, a text or a prepared item) and does nothing when chosen. */
   public void add(final Object item) {
      this.entries.add(new Entry(null, 0, 0, item, null, null, null, null, false));
   }

   public void add(final Object label, final Runnable action) {
      this.entries.add(new Entry(null, 0, 0, label, action, null, null, null, false));
   }

   /** Adds a line whose remove button runs the second action. */
   public void add(final Object label, final Runnable action, final Runnable removeAction) {
      this.entries.add(new Entry(null, 0, 0, label, action, removeAction, null, null, false));
   }

   public MenuItem addItem(final String label, final Runnable action) {
      return addItem((Object) label, action);
   }

   /**
    * Adds a line titled by the label (a string, or a localized label shown in place of a plain
    * title) that runs the action when chosen; the item is handed back so its icon and check mark
    * can be set.
    */
   public MenuItem addItem(final Object label, final Runnable action) {
      final MenuItem item = MenuItem.create(label instanceof String ? (String) label : null, action);
      if (!(label instanceof String)) {
         item.setContent((unnamed.Target) label);
      }
      add(item, action);
      return item;
   }

   /** Adds a line titled by the label that shows the state; the entry holds the state as its target. */
   public void addItem(final Object label, final unnamed.StateModel state) {
      this.entries.add(new Entry(null, 0, 0, label, null, null, null, null, false, state));
   }

   public void addText(final String text) {
      add(text);
   }

   /** Adds a heading line: a text that does nothing when chosen. */
   public void addHeader(final String title) {
      addText(title);
   }

   public void addEntry(final Object item) {
      add(item);
   }

   /** Adds a line titled by the action that runs the action when chosen. */
   public void addEntry(final RunnableAction action) {
      add(action, action);
   }

   public void addAction(final String title, final Runnable action) {
      add(title, action);
   }

   public void addActionEntry(final Object item, final Runnable action) {
      add(item, action);
   }

   /** Adds a line whose remove button runs the undo action. */
   public void addActionWithUndo(final String title, final Runnable action, final Runnable undoAction) {
      add(title, action, undoAction);
   }

   public void addItems(final MenuItem... items) {
      for (final MenuItem item : items) {
         add(item.getTitle(), item.getAction());
      }
   }

   /** Adds one line holding the items side by side. */
   public void addRow(final Object... items) {
      this.entries.add(new Entry(null, 0, 0, null, null, null, null, List.of(items), false));
   }

   public void addSubmenu(final String label, final MenuBuilder submenu) {
      this.entries.add(new Entry(null, 0, 0, label, null, null, submenu, null, false));
   }

   /** Adds a line that opens the menu, keeping the three options it is added with. */
   public void addMenu(final MenuBuilder submenu, final boolean first, final boolean second, final boolean third) {
      this.entries.add(new Entry(null, 0, 0, null, null, null, submenu, null, false));
      this.menuOptions.put(submenu, new boolean[] {first, second, third});
   }

   public boolean[] getMenuOptions(final MenuBuilder submenu) {
      return this.menuOptions.get(submenu);
   }

   /** Adds a submenu for the source's entries and hands it back. */
   public MenuBuilder addSource(final Object source) {
      final MenuBuilder submenu = new MenuBuilder(this.path);
      submenu.source = source;
      this.entries.add(new Entry(null, 0, 0, null, null, null, submenu, null, false));
      return submenu;
   }

   public Object getSource() {
      return this.source;
   }

   /** The value the menu's lines stand for; a caller links it to its own. */
   public unnamed.KeyHandle getLinkTarget() {
      return this.linkTarget;
   }

   /** Adds a line that shows the widget. */
   public void addChild(final Object value) {
      add(value);
   }

   /** Adds a line that shows the widget, as the menu's palette for one. */
   public void addTarget(final unnamed.PaletteSource target) {
      add(target);
   }

   public void addSeparator() {
      this.entries.add(new Entry(null, 0, 0, null, null, null, null, null, true));
   }

   public void addItem(final LayerEvents source, final int group, final int command) {
      this.entries.add(new Entry(source, group, command));
   }

   public void addEntry(final LayerEvents source, final int group, final int command) {
      this.entries.add(new Entry(source, group, command));
   }

   public void addCommand(final int command) {
      this.entries.add(new Entry(null, 0, command));
   }

   /** Adds the line of the command (by its id) that acts on the target. */
   public void addCommand(final Object target, final String commandId) {
      this.entries.add(new Entry(null, 0, 0, commandId, null, null, null, null, false, target));
   }

   public void addCommand(final Object target, final unnamed.Command command) {
      addCommand(target, command.getId());
   }

   public List<Entry> getEntries() {
      return Collections.unmodifiableList(this.entries);
   }

   public boolean isEmpty() {
      return this.entries.isEmpty();
   }

   /** The heading the menu shows. */
   public void setTitle(final String title) {
      this.title = title;
   }

   public String getTitle() {
      return this.title;
   }

   /** The list of entries the menu shows, built and filtered by the given items. */
   public void setItems(final unnamed.MenuItems items) {
      this.items = items;
   }

   public unnamed.MenuItems getMenuItems() {
      return this.items;
   }
}
