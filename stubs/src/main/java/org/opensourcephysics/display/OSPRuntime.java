/*
 * Stand-in for the simulation runtime library, which no registry serves: runtime settings. The
 * load...Tool flags are kept but there are no such tools here; a program is never run by a launcher.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadTranslatorTool= true, loadVideoTool= true, loadDataTool= true, loadFourierTool= true, loadExportTool= true;

  public static boolean isLauncherMode() { return false; }

/**
 * Sets the look and feel by the name of an installed one (Metal, Nimbus... in any case) or by class
 * name, and whether windows take their decorations from it. One that cannot be set is left out.
 */
  public static void setLookAndFeel(boolean decorate,String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
    String className= name;
    for(UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if(info.getName().equalsIgnoreCase(name)) className= info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch(Exception exc) {
      System.err.println("No look and feel "+name);
    }
  }
}
