package com.drarovan.flt.widget.core.timeline;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractCompositeView;
import unnamed.BaseItem;
import unnamed.WidgetFactory5;

/**
 * The base of a widget that shows a composite view (CompositeViewWidget): the view, the widget
 * factory its parts are made by, and whether it stands in a chain list.
 */
public abstract class ViewWidgetBase extends BaseItem {

   private AbstractCompositeView view;
   private WidgetFactory5 factory;
   private boolean inChainList;
   private final List<WidgetFactory5> viewFactories = new ArrayList<>();

   protected ViewWidgetBase() {
   }

   /** The first step of the create method: the widget's view, factory and chain-list flag. */
   protected void initView(final AbstractCompositeView view, final WidgetFactory5 factory, final boolean inChainList) {
      initialize();
      this.view = view;
      this.factory = factory;
      this.inChainList = inChainList;
   }

   /** Registers the factory given with the view as one the view's widgets are made by. */
   protected void registerViewFactories() {
      if (factory != null && !viewFactories.contains(factory)) {
         viewFactories.add(factory);
      }
   }

   /** The last step of the create method: the end of the widget's construction. */
   protected void afterInit() {
      finishInit();
   }

   public AbstractCompositeView getView() {
      return view;
   }

   public WidgetFactory5 getWidgetFactory() {
      return factory;
   }

   public boolean isInChainList() {
      return inChainList;
   }

   public List<WidgetFactory5> getViewFactories() {
      return viewFactories;
   }
}
