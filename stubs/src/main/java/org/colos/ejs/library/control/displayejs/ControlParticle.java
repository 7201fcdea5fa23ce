/*
 * Stand-in for the simulation runtime library, which no registry serves: an ellipse drawn centred
 * at (x, y), sizex by sizey.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlInteractiveElement {
  private final InteractiveParticle particle= new InteractiveParticle();

  @Override
  public Object getObject() { return particle; }
}
