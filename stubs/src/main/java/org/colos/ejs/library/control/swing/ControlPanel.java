/*
 * Stand-in for the simulation runtime library, which no registry serves: a panel (a JPanel) with a
 * border or hbox layout.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel= new JPanel();

  @Override
  public Object getObject() { return panel; }
}
