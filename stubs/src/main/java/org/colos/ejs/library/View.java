/*
 * Stand-in for the simulation runtime library, which no registry serves: what the simulation and
 * the model ask of a view. EjsControl holds all of it.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  void reset();

  void update();

  ControlElement getElement(String name);

  Component getComponent(String name);
}
