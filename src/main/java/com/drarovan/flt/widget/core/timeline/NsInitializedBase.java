package com.drarovan.flt.widget.core.timeline;

import unnamed.ClipContent;
import unnamed.INsInitialized;

public abstract class NsInitializedBase extends ClipWidget implements INsInitialized
{
   protected NsInitializedBase()
   {
   }

   /**
    * Runs base init before setting content so the widget is ready to receive it.
    */
   protected final void initializeWith(final ClipContent data)
   {
      super.initClipWidget();
      setClipContent(data);
   }
}
