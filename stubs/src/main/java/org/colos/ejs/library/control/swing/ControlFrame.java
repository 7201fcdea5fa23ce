/*
 * Stand-in for the simulation runtime library, which no registry serves: a window (a JFrame). With
 * waitForReset it shows once the first reset is done; a captured window is never shown, its
 * content being shown elsewhere. Closing it runs onExit, and with exit the program ends.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlElement {
  private final JFrame frame= new JFrame();
  private boolean exit, waitForReset, visible, resetDone, captured;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if(actions.get("onExit")!=null) control.invoke(actions.get("onExit"));
        if(exit) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected void apply(String property,Object value) {
    switch(property) {
      case "title": frame.setTitle(value.toString()); break;
      case "exit": exit= bool(value); break;
      case "waitForReset": waitForReset= bool(value); break;
      case "visible": visible= bool(value); show(); break;
      case "size": frame.setSize(ints(value)[0],ints(value)[1]); break;
      case "location":
        Rectangle screen= EjsControl.getScreenBounds();
        frame.setLocation(screen.x+ints(value)[0],screen.y+ints(value)[1]);
        break;
      default: super.apply(property,value);
    }
  }

  public void resetDone() {
    resetDone= true;
    show();
  }

  private void show() { frame.setVisible(visible&&!captured&&(resetDone||!waitForReset)); }

/** The window stays hidden for good; its content is handed on. */
  public JComponent capture() {
    captured= true;
    frame.setVisible(false);
    return (JComponent) frame.getContentPane();
  }
}
