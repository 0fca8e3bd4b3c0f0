/*
 * Describes a sample file as a Resource. It holds the path, file name, label, alias, title and
 * length, and its file-reference state is available both as a value and as a parameter. It also
 * gives the named file reference, a loader, a list of slices and two marker list properties. Path
 * and state listeners come in add and remove pairs, while alias and length listeners are only
 * added here. Every listener call takes a ParameterValue.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.ListProperty;
import com.drarovan.ramona.core.ParameterBase;
import com.drarovan.ramona.core.Resource;

import java.util.List;

import unnamed.FileReferenceState;
import unnamed.ParameterValue;

public interface Sample extends Resource
{
   void setFileName(String fileName);

   ParameterBase getStateParam();

   String getFilePath();

   void setLabel(String label);

   /**
    * Pass removePathListener the same ParameterValue object that was added here.
    */
   void addPathListener(ParameterValue listener);

   void removePathListener(ParameterValue listener);

   void setAlias(String alias);

   void addAliasListener(ParameterValue listener);

   void addLengthListener(ParameterValue listener);

   NamedFileRef getFileRef();

   FileLoadable getLoader();

   void setLength(long length);

   FileReferenceState getState();

   void setState(FileReferenceState state);

   void addStateListener(ParameterValue listener);

   void removeStateListener(ParameterValue listener);

   String getTitle();

   void setTitle(String title);

   List getSlices();

   ListProperty getMarkers();

   ListProperty getMarkerProp();
}
