/*
 * Holds the string id of saved plugin state, which is also the name of its file in the
 * application's plugin data directory. randomWithExtension makes new ids from a random UUID plus
 * an extension.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.mixer.PluginStateID;

import java.io.File;
import java.util.UUID;

import unnamed.AppEnvironment;
import unnamed.Project2;

public class ApiPluginStateID implements PluginStateID
{
  public static ApiPluginStateID randomWithExtension(final String extension)
  {
    // With the extension "fxp", the result is a random UUID string followed by ".fxp".
    return new ApiPluginStateID(UUID.randomUUID().toString() + "." + extension);
  }


  public ApiPluginStateID(final String id)
  {
    mID = id;
  }

  File getFile(final Project2 project2)
  {
    // The id is used directly as the file name inside AppEnvironment.getPluginDataDir().
    return new File(AppEnvironment.getPluginDataDir(), mID);
  }


  public String getID()
  {
    return mID;
  }

  private final String mID;
}
