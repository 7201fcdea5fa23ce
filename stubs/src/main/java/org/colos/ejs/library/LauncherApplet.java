/*
 * Stand-in for the simulation runtime library, which no registry serves: the applet that hosts a
 * model. It shows the content of the model's window inside itself, and that window stays hidden.
 * Left out: the launcher's own pages and menus.
 */
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlFrame;

@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

/** The frame that holds the applet, or null */
  public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class,this); }

/** Shows the content of the model's window in the applet; the window itself is never shown. */
  public void captureWindow(Model model,String windowName) {
    setContentPane(((ControlFrame) model._getView().getElement(windowName)).capture());
  }
}
