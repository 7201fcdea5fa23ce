/*
 * Stand-in for the simulation runtime library, which no registry serves: a radio button
 * (JRadioButton) of a boolean value. The radio buttons of one parent act as one group: choosing one
 * sets its value true and the others' false, then runs its action.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlRadioButton extends ControlElement {
  private final JRadioButton button= new JRadioButton();

  public ControlRadioButton() {
    button.setOpaque(false);
    button.addActionListener(event -> {
      for(ControlElement sibling : siblings()) {
        if(sibling instanceof ControlRadioButton) control.variableChanged(((ControlRadioButton) sibling).links.get("variable"),sibling==this);
      }
      control.runActions(this,"action");
    });
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property,Object value) {
    if("variable".equals(property)) button.setSelected(bool(value));
    else if("text".equals(property)) button.setText(value.toString());
    else super.apply(property,value);
  }
}
