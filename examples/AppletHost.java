/*
 * The host's part for magnifylensApplet, as a browser's applet viewer did it (Java 17 has none): it
 * gives the applet a stub whose code base is the build's classes folder, puts it in a window of the
 * applet's size, calls init() and start(), and stop() and destroy() when the window closes.
 * Run after the build: java -cp target/classes examples/AppletHost.java
 */
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;

import javax.swing.JFrame;

import users.br.ahmed.magnifylens_pkg.magnifylens;
import users.br.ahmed.magnifylens_pkg.magnifylensApplet;

@SuppressWarnings("removal")
public class AppletHost {
  public static void main(String[] args) throws Exception {
    URL codeBase= new File("target/classes/").toURI().toURL();
    magnifylensApplet applet= new magnifylensApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width,int height) {}
    });
    JFrame frame= new JFrame("magnifylensApplet");
    frame.add(applet);
    Dimension size= magnifylens._getEjsAppletDimension();
    frame.setSize(size.width,size.height);
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
      }

      @Override
      public void windowClosed(WindowEvent event) { System.exit(0); }
    });
    applet.init();
    applet.start();
    frame.setVisible(true);
  }
}
