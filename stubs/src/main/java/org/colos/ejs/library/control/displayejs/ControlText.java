/*
 * Stand-in for the simulation runtime library, which no registry serves: a text drawn at (x, y),
 * placed by its elementposition.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveText;

public class ControlText extends ControlInteractiveElement {
  private final InteractiveText text= new InteractiveText();

  @Override
  public Object getObject() { return text; }

  @Override
  protected void apply(String property,Object value) {
    switch(property) {
      case "text": text.text= value.toString(); break;
      case "font": text.font= font(value); break;
      case "elementposition": text.position= value.toString(); break;
      default: super.apply(property,value);
    }
  }
}
