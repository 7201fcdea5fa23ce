/*
 * Stand-in for the simulation runtime library, which no registry serves: a button (a JButton) with
 * an image; a click runs its action.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {
  private final JButton button= new JButton();

  public ControlButton() {
    button.addActionListener(event -> control.runActions(this,"action"));
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property,Object value) {
    if("image".equals(property)) button.setIcon(new ImageIcon(ResourceLoader.getImage(value.toString())));
    else super.apply(property,value);
  }
}
