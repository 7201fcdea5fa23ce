/*
 * Stand-in for the simulation runtime library, which no registry serves: finds images in the search
 * paths (URLs or classpath folders) and then on the classpath. Applet search paths are
 * looked up the same way. Left out: archives and every resource other than images.
 */
package org.opensourcephysics.tools;

import java.awt.Image;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public class ResourceLoader {
  private static final List<String> searchPaths= new ArrayList<String>();

  public static void addSearchPath(String path) { searchPaths.add(path); }

  public static void addAppletSearchPath(String path) { searchPaths.add(path); }

/** The image at the name, in the first search path that has it or on the classpath; null if none has. */
  public static Image getImage(String name) {
    List<String> places= new ArrayList<String>();
    for(String path : searchPaths) places.add(path+name);
    places.add(name);
    for(String place : places) {
      try {
        URL url= find(place);
        if(url!=null) return ImageIO.read(url);
      } catch(Exception exc) {
        continue;
      }
    }
    return null;
  }

  private static URL find(String place) throws Exception {
    if(place.contains(":/")) {
      URL url= new URL(place);
      try(InputStream stream= url.openStream()) {
        return url;
      }
    }
    return ResourceLoader.class.getResource("/"+place.replaceFirst("^/+",""));
  }
}
