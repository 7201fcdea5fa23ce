/*
 * Stand-in for the simulation runtime library, which no registry serves: an image drawn centred at
 * (x, y), sizex by sizey.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlImage extends ControlInteractiveElement {
  private final InteractiveImage image= new InteractiveImage();

  @Override
  public Object getObject() { return image; }

  @Override
  protected void apply(String property,Object value) {
    if("image".equals(property)) image.image= ResourceLoader.getImage(value.toString());
    else super.apply(property,value);
  }
}
