/*
 * Drives the magnifylens simulation through its real Swing windows. Each test builds a model with
 * start(), then acts as a user would: it sets slider values, clicks buttons and dispatches mouse
 * drags straight to the drawing panel, always on the event dispatch thread through onEdt. It then
 * reads the model's fields and the view's elements. closeWindows disposes every frame after each
 * test, so window checks such as aFrameTitledFrameShows see only the current test's frames. main
 * is not a test: closingTheWindowRunsOnExitAndEndsTheProgram runs it in a separate JVM, since a
 * passing run ends the whole process.
 */
package users.br.ahmed.magnifylens_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.applet.AppletStub;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** The jobs of magnifylens, run as a user runs them, in windows under Xvfb. */
@SuppressWarnings("removal")
public class magnifylensTest {
  /**
   * Tolerance for values the code computes exactly; values shown to four decimals, such as
   * 20.8333, are compared with 1e-4 instead.
   */
  private static final double EPS= 1e-9;

  /** The program as main starts it, playing, and its window then closed as a user closes it. */
  public static void main(String[] args) throws Exception {
    magnifylens._common_initialization(args);
    magnifylens model= new magnifylens(args);
    model._play();
    // The hook runs on any exit, whatever its status, so the parent test can read whether the
    // simulation still played and whether evx was freed when the process ended.
    Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("playing="+model._simulation.isPlaying()+" freed="+(model.evx==null))));
    JFrame frame= (JFrame) model._view.Frame;
    // The close is dispatched synchronously on the event dispatch thread. The test expects exit
    // status 0, so closing has to end the process here; if it returns instead, the next line exits
    // with 3 and the test fails on the status.
    SwingUtilities.invokeAndWait(() -> frame.dispatchEvent(new WindowEvent(frame,WindowEvent.WINDOW_CLOSING)));
    // Reached only when closing the window did not end the process.
    System.exit(3);
  }

  private static magnifylens start(String... args) throws Exception {
    magnifylens._common_initialization(args);
    magnifylens model= new magnifylens(args);
    // invokeAndWait runs this empty task after every event already queued, so whatever the
    // constructor posted to the event dispatch thread has run before the test asserts anything.
    onEdt(() -> {});
    return model;
  }

  private static void onEdt(Runnable runnable) throws Exception { SwingUtilities.invokeAndWait(runnable); }

  private static String title(JSlider slider) { return ((TitledBorder) slider.getBorder()).getTitle(); }

  /** Presses on the world point (x, y) of the drawing panel, drags to (toX, toY) and releases. */
  private static void drag(DrawingPanel2D panel,double x,double y,double toX,double toY) throws Exception {
    onEdt(() -> {
      // World coordinates are rounded to whole pixels, so a drag lands within about half a pixel's
      // worth of world units of its target; draggingMovesEnabledElementsOnly allows 0.5 for that.
      int px= (int) Math.round(panel.xToPix(x)), py= (int) Math.round(panel.yToPix(y));
      int tx= (int) Math.round(panel.xToPix(toX)), ty= (int) Math.round(panel.yToPix(toY));
      // Press, drag and release go straight to the panel with dispatchEvent, so no real mouse or
      // focus is needed; the release carries no button mask because the button is up by then.
      panel.dispatchEvent(new MouseEvent(panel,MouseEvent.MOUSE_PRESSED,0,MouseEvent.BUTTON1_DOWN_MASK,px,py,1,false,MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel,MouseEvent.MOUSE_DRAGGED,0,MouseEvent.BUTTON1_DOWN_MASK,tx,ty,0,false,MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel,MouseEvent.MOUSE_RELEASED,0,0,tx,ty,1,false,MouseEvent.BUTTON1));
    });
  }

  /**
   * Depth-first over the whole tree, in the containers' component order; the tests rely on that
   * order when they take get(0), get(1) or get(2).
   */
  private static <T extends Component> List<T> find(Container container,Class<T> type) {
    List<T> found= new ArrayList<T>();
    for(Component component : container.getComponents()) {
      if(type.isInstance(component)) found.add(type.cast(component));
      if(component instanceof Container) found.addAll(find((Container) component,type));
    }
    return found;
  }

  /**
   * The model's own window carries the title "Frame", as the first test asserts. The embedded
   * tests use this check to prove that window stayed hidden.
   */
  private static boolean aFrameTitledFrameShows() {
    for(Frame frame : Frame.getFrames()) if(frame.isVisible()&&"Frame".equals(frame.getTitle())) return true;
    return false;
  }

  @After
  public void closeWindows() throws Exception {
    // Frame.getFrames returns every frame the JVM created, including those of earlier tests, so
    // all of them are disposed to keep tests apart.
    onEdt(() -> {
      for(Frame frame : Frame.getFrames()) frame.dispose();
    });
  }

  @Test
  public void startShowsTheWindowAndTheLensScene() throws Exception {
    magnifylens model= start();
    magnifylensView view= model._view;
    JFrame frame= (JFrame) view.Frame;
    assertTrue(frame.isVisible());
    assertEquals("Frame",frame.getTitle());
    // These bounds are the model's placement on the Xvfb screen; a different screen size may
    // change them.
    assertEquals(new Rectangle(114,5,870,506),frame.getBounds());
    BorderLayout layout= (BorderLayout) frame.getContentPane().getLayout();
    assertSame(view.DrawingPanel,layout.getLayoutComponent(BorderLayout.CENTER));
    assertSame(view.Panel,layout.getLayoutComponent(BorderLayout.SOUTH));
    assertEquals(new Color(200,220,208),view.DrawingPanel.getBackground());
    assertEquals(-25,view.DrawingPanel.minimumX,EPS);
    assertEquals(375,view.DrawingPanel.maximumX,EPS);
    assertEquals(-100,view.DrawingPanel.minimumY,EPS);
    assertEquals(100,view.DrawingPanel.maximumY,EPS);
    assertEquals(Color.DARK_GRAY,view.Panel.getBackground());
    assertSame(view.reset,view.Panel.getComponent(0));
    assertNotNull(view.reset.getIcon());
    assertEquals(90,view.reset.getPreferredSize().width);
    assertEquals(35,view.reset.getPreferredSize().height);
    assertEquals("p=20.8",title(view.Sliderp));
    assertEquals("f=22.5",title(view.Sliderf));
    assertEquals("magnify lens",view.RadioButtonmagnifylens.getText());
    assertEquals("microscope",view.RadioButtonmicroscope.getText());
    assertEquals("telescope",view.RadioButtontelescope.getText());
    assertTrue(view.RadioButtonmagnifylens.isSelected());
    assertFalse(view.RadioButtonmicroscope.isSelected());
    // The scene: eye, object, lens and focal point, and the large virtual image at xl+q.
    assertEquals(-20,view.Imageeye.x,EPS);
    assertEquals(20.8333,view.Imageteddy.x,1e-4);
    assertEquals(50,view.Imageteddy.y,EPS);
    assertEquals(0,view.Imageteddy2.y,EPS);
    assertEquals(0,view.ParticleLen.x,EPS);
    assertEquals(22.5,view.Particlefr.x,EPS);
    // These values agree with q = p·f/(f−p): 20.8333·22.5/1.6667 = 281.25, with the lens at xl=0.
    assertEquals(281.25,view.teddyImage.x,EPS);
    assertEquals(model.xl+model.q,view.teddyImage.x,EPS);
    // Both image heights are an object height of 12 scaled by M = q/p: at start 281.25/20.8333 =
    // 13.5 gives 162, and after the p slider M = 1.8 gives 21.6.
    assertEquals(162,view.teddyImage.sizeY,EPS);
    assertTrue(view.Textimage.visible);
    assertEquals("Virtual Image",view.Textimage.text);
    assertFalse(view.ParticleLen2.visible);
    // The panel is painted into an off-screen image so a pixel can be read back; getRGB on
    // TYPE_INT_RGB sets the alpha byte, hence the mask below.
    BufferedImage picture= new BufferedImage(view.DrawingPanel.getWidth(),view.DrawingPanel.getHeight(),BufferedImage.TYPE_INT_RGB);
    onEdt(() -> view.DrawingPanel.paint(picture.getGraphics()));
    int px= (int) view.DrawingPanel.xToPix(281.25), py= (int) view.DrawingPanel.yToPix(0);
    assertEquals(0xa0522d,picture.getRGB(px,py)&0xffffff);
  }

  @Test
  public void pSliderMovesTheObjectAndTheImage() throws Exception {
    magnifylens model= start();
    magnifylensView view= model._view;
    // At start p=20.83 lies above the slider's maximum fr-size2=17.5, and p stays.
    assertEquals(20.8333,model.p,1e-4);
    assertEquals(view.Sliderp.getMaximum(),view.Sliderp.getValue());
    onEdt(() -> view.Sliderp.setValue(400)); // 5 + (17.5-5)*0.4 = 10
    assertEquals(10,model.p,EPS);
    assertEquals(10,model.xt,EPS);
    // 10·22.5/(22.5−10) = 18 and M = 18/10 = 1.8, so the image shown at xl+q moves to 18.
    assertEquals(18,model.q,EPS);
    assertEquals(1.8,model.M,EPS);
    assertEquals(18,view.teddyImage.x,EPS);
    assertEquals(21.6,view.teddyImage.sizeY,EPS);
    assertEquals(10,view.Imageteddy.x,EPS);
    assertEquals("p=10.0",title(view.Sliderp));
  }

  @Test
  public void fSliderIsClampedByTheConstraints() throws Exception {
    magnifylens model= start();
    magnifylensView view= model._view;
    onEdt(() -> view.Sliderf.setValue(0)); // f = p-size2 = 15.83, below xt+size2/4 = 22.08
    // With size2 = 5, the lower bound xt + size2/4 is 20.8333 + 1.25 = 22.0833, which wins over
    // the 15.83 the slider asked for.
    assertEquals(model.xt+1.25,model.fr,EPS);
    assertEquals(22.0833,model.f,1e-4);
    assertEquals("f=22.1",title(view.Sliderf));
    assertEquals(model.fr,view.Particlefr.x,EPS);
  }

  @Test
  public void draggingMovesEnabledElementsOnly() throws Exception {
    magnifylens model= start();
    magnifylensView view= model._view;
    // The object dragged onto the lens stays size to its right.
    drag(view.DrawingPanel,model.xt,50,-5,50);
    assertEquals(10,model.xt,EPS);
    assertEquals(10,model.p,EPS);
    assertEquals(10,view.Imageteddy.x,EPS);
    assertEquals(18,model.q,EPS);
    // The lens dragged right: its dragaction keeps f, and the object follows the constraints.
    drag(view.DrawingPanel,0,0,5,0);
    double xl= model.xl; // 5, to the pixel
    assertEquals(5,xl,0.5);
    assertEquals(xl+22.5,model.fr,EPS);
    assertEquals(22.5,model.f,EPS);
    assertEquals(xl+10,model.xt,EPS);
    assertEquals(xl,view.ParticleLen.x,EPS);
    assertEquals(xl+10,view.Imageteddy2.x,EPS);
    // The image is not enabled: dragging it changes nothing.
    double q= model.q;
    // The press lands on the image at y=0, and model.q and model.xl are compared before and after
    // the drag.
    drag(view.DrawingPanel,view.teddyImage.x,0,100,0);
    assertEquals(q,model.q,EPS);
    assertEquals(xl,model.xl,EPS);
    // The second lens's object and focal points stay on the axis, wherever the lens is.
    onEdt(() -> view.RadioButtontelescope.doClick());
    assertEquals(model.yl,view.Imagetelescope.y,EPS);
    assertEquals(model.yl,view.Particlefl2.y,EPS);
  }

  @Test
  public void modeButtonsSwitchTheScene() throws Exception {
    magnifylens model= start();
    magnifylensView view= model._view;
    onEdt(() -> view.RadioButtonmicroscope.doClick());
    assertTrue(model.microscope);
    assertFalse(model.magnifylens);
    assertTrue(view.RadioButtonmicroscope.isSelected());
    assertFalse(view.RadioButtonmagnifylens.isSelected());
    assertTrue(view.ParticleLen2.visible);
    // Only the model's visible fields and positions are compared here. The second lens's focal
    // points, checked below at ±11.25, sit half as far from it as f=22.5.
    assertEquals(54.5833,view.ParticleLen2.x,1e-4);
    assertTrue(view.Imageteddys.visible);
    assertEquals(71.4583,view.Imageteddys.x,1e-4);
    assertEquals(-6,view.Imageteddys.sizeY,EPS);
    assertTrue(view.Textobject2.visible);
    assertEquals("tiny object",view.Textobject2.text);
    assertTrue(view.Linemicro.visible);
    assertFalse(view.Sliderp.isEnabled());
    assertFalse(view.Sliderf.isEnabled());
    assertFalse(view.Imageteddy.visible);

    onEdt(() -> view.RadioButtontelescope.doClick());
    assertTrue(model.telescope);
    assertFalse(model.microscope);
    assertTrue(view.Imagetelescope.visible);
    // 375 is the panel's maximumX, so the telescope's object is drawn at the right edge.
    assertEquals(375,view.Imagetelescope.x,EPS);
    assertEquals(80,view.Imagetelescope.sizeX,EPS);
    assertEquals(-80,view.Imagetelescope.sizeY,EPS);
    assertTrue(view.Textobject.visible);
    assertEquals("Object far away",view.Textobject.text);
    assertFalse(view.Imageteddys.visible);

    // Back to the microscope: the focal points of the second lens lie on both sides of it again.
    onEdt(() -> view.RadioButtonmicroscope.doClick());
    assertEquals(view.ParticleLen2.x+11.25,view.Particlefr2.x,EPS);
    assertEquals(view.ParticleLen2.x-11.25,view.Particlefl2.x,EPS);

    onEdt(() -> view.RadioButtonmagnifylens.doClick());
    assertTrue(model.magnifylens);
    assertFalse(model.microscope);
    assertTrue(view.RadioButtonmagnifylens.isSelected());
    assertFalse(view.RadioButtonmicroscope.isSelected());
    assertTrue(view.Sliderp.isEnabled());
    assertTrue(view.Imageteddy.visible);
    assertFalse(view.Imagetelescope.visible);
    assertFalse(view.ParticleLen2.visible);
  }

  @Test
  public void resetButtonBringsBackTheStart() throws Exception {
    magnifylens model= start();
    magnifylensView view= model._view;
    // p and the mode are changed first, so the reset has something to undo.
    onEdt(() -> view.Sliderp.setValue(400));
    onEdt(() -> view.RadioButtonmicroscope.doClick());
    // The reset button is enabled only while the simulation is paused, as
    // playpauseStartsAndStopsTheTimeLoop checks.
    assertTrue(view.reset.isEnabled());
    onEdt(() -> view.reset.doClick());
    assertEquals(20.8333,model.p,1e-4);
    assertEquals(281.25,model.q,EPS);
    assertTrue(model.magnifylens);
    assertFalse(model.microscope);
    assertTrue(view.RadioButtonmagnifylens.isSelected());
    assertFalse(view.RadioButtonmicroscope.isSelected());
    assertEquals(281.25,view.teddyImage.x,EPS);
    assertEquals("p=20.8",title(view.Sliderp));
    assertFalse(view.ParticleLen2.visible);
  }

  @Test
  public void closingTheWindowRunsOnExitAndEndsTheProgram() throws Exception {
    String java= System.getProperty("java.home")+File.separator+"bin"+File.separator+"java";
    // A child JVM with the same classpath runs main above; closing the window there ends its
    // process without taking the test runner with it.
    Process process= new ProcessBuilder(java,"-cp",System.getProperty("java.class.path"),magnifylensTest.class.getName()).redirectErrorStream(true).start();
    // waitFor returns false if the child still runs after 60 seconds, which fails the test instead
    // of hanging.
    assertTrue(process.waitFor(60,TimeUnit.SECONDS));
    String output= new String(process.getInputStream().readAllBytes(),StandardCharsets.UTF_8);
    // The child's merged output is the assertion message, so a failing run shows what it printed.
    assertEquals(output,0,process.exitValue());
    assertTrue(output,output.contains("playing=false freed=true"));
  }

  @Test
  public void playpauseStartsAndStopsTheTimeLoop() throws Exception {
    magnifylens model= start();
    magnifylensView view= model._view;
    model.playpause();
    assertSame(model.l_pause,model.label);
    assertTrue(model._simulation.isPlaying());
    assertFalse(view.reset.isEnabled());
    // While it plays, each step runs _updateModel and the view follows: the constraints move the
    // object back to size right of the lens.
    onEdt(() -> model.xt= 0);
    double[] shown= new double[1];
    // Polls at most 40 times, 50 ms apart, about 2 s in all, and stops as soon as the view shows
    // the object back at 10.
    for(int i= 0;i<40&&shown[0]!=10;i++) {
      Thread.sleep(50);
      // The view's field is read on the event dispatch thread, the same thread the timer updates
      // it on.
      onEdt(() -> shown[0]= view.Imageteddy.x);
    }
    assertEquals(10,shown[0],EPS);
    model.playpause();
    assertSame(model.l_play,model.label);
    assertFalse(model._simulation.isPlaying());
    assertTrue(view.reset.isEnabled());
  }

  @Test
  public void localeSetsTheLabelsAndKeepsTheGeometry() throws Exception {
    magnifylens model= start();
    magnifylensView view= model._view;
    onEdt(() -> view.Sliderp.setValue(400));
    // Under "fr" the button keeps its English text and the geometry stays; the zh_tw strings below
    // are compared as given.
    model.locale("fr");
    assertEquals("magnify lens",view.RadioButtonmagnifylens.getText());
    assertEquals(10,model.p,EPS);
    model.locale("zh_tw");
    assertEquals("\u00a9\u00f1\u00a4j\u00c3\u00e8",view.RadioButtonmagnifylens.getText());
    assertEquals("\u00c5\u00e3\u00b7L\u00c3\u00e8",view.RadioButtonmicroscope.getText());
    assertEquals("\u00b1\u00e6\u00bb\u00b7\u00c3\u00e8",view.RadioButtontelescope.getText());
    assertEquals("\u00b5\u00ea\u00b9\u00b3",view.Textimage.text);
    assertEquals(10,model.p,EPS);
    assertEquals(18,model.q,EPS);
  }

  @Test
  public void setPageEnabledTurnsTheConstraintsOffAndOn() throws Exception {
    magnifylens model= start();
    magnifylensView view= model._view;
    model._setPageEnabled("Cons Page",false);
    onEdt(() -> view.Sliderp.setValue(400));
    assertEquals(10,model.p,EPS);
    assertEquals(10,model.xt,EPS);
    // With the constraint page off, the p slider still moves p and xt, but q keeps its start value
    // 281.25.
    assertEquals(281.25,model.q,EPS);
    PrintStream out= System.out;
    ByteArrayOutputStream printed= new ByteArrayOutputStream();
    // System.out is swapped to capture the warning printed for an unknown page name; finally
    // restores it even if the call throws.
    System.setOut(new PrintStream(printed,true));
    try {
      model._setPageEnabled("Other Page",true);
    } finally {
      System.setOut(out);
    }
    assertTrue(printed.toString().contains("_setPageEnabled() warning. Page not found: Other Page"));
    model._initialize();
    // _initialize with the page still off leaves q at 281.25. Once the page is back on, the same
    // call recomputes q from the kept p=10, giving 18.
    assertEquals(281.25,model.q,EPS);
    model._setPageEnabled("Cons Page",true);
    model._initialize();
    assertEquals(18,model.q,EPS);
  }

  @Test
  public void modelPaneWorksInTheCallersWindow() throws Exception {
    JFrame host= new JFrame("host");
    // A host frame passed to getModelPane gets the content; the model's own "Frame" window must
    // stay hidden, as the next assertion checks.
    JComponent pane= magnifylens.getModelPane(new String[0],host);
    onEdt(() -> {
      host.add(pane);
      host.setSize(870,506);
      host.setVisible(true);
    });
    assertFalse(aFrameTitledFrameShows());
    assertEquals(1,find(pane,DrawingPanel2D.class).size());
    List<JSlider> sliders= find(pane,JSlider.class);
    onEdt(() -> sliders.get(0).setValue(400));
    assertEquals("p=10.0",title(sliders.get(0)));
    // The second radio button disables the first slider, the p slider as its title shows.
    onEdt(() -> find(pane,JRadioButton.class).get(1).doClick());
    assertFalse(sliders.get(0).isEnabled());
  }

  @Test
  public void appletShowsTheSimulationInItsHost() throws Exception {
    URL codeBase= new File("target/classes/").toURI().toURL();
    magnifylensApplet applet= new magnifylensApplet();
    // The host's stub: its code base is the build's classes folder.
    AppletStub stub= (AppletStub) Proxy.newProxyInstance(null,new Class<?>[] { AppletStub.class },
      (proxy,method,args) -> method.getName().endsWith("Base") ? codeBase : method.getName().equals("isActive") ? Boolean.TRUE : null);
    applet.setStub(stub);
    JFrame host= new JFrame("host");
    host.add(applet);
    host.setSize(magnifylens._getEjsAppletDimension());
    applet.init();
    applet.start();
    onEdt(() -> host.setVisible(true));
    assertFalse(aFrameTitledFrameShows());
    assertEquals(1,find(applet.getContentPane(),DrawingPanel2D.class).size());
    List<JSlider> sliders= find(applet.getContentPane(),JSlider.class);
    onEdt(() -> find(applet.getContentPane(),JRadioButton.class).get(2).doClick());
    assertFalse(sliders.get(1).isEnabled());
    applet.stop();
    // After stop, the model's evx field is null.
    assertNull(((magnifylens) applet._model).evx);
    // Started before it has a frame, the applet still takes the window's content and keeps it hidden.
    magnifylensApplet alone= new magnifylensApplet();
    alone.setStub(stub);
    alone.init();
    assertFalse(aFrameTitledFrameShows());
    assertEquals(1,find(alone.getContentPane(),DrawingPanel2D.class).size());
  }

  @Test
  public void lookAndFeelOptionSetsTheLookAndFeelAndDecoration() throws Exception {
    try {
      magnifylens model= start("-_lookAndFeel","nimbus");
      assertEquals("Nimbus",UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
      assertTrue(model._view.Sliderp.getUI().getClass().getName().contains("Synth"));
      start("-_doNotDecorateWindows","-_lookAndFeel","Metal");
      assertEquals("Metal",UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    } finally {
      // The look and feel and the frame decoration default are global to the JVM, so they are
      // restored for the tests that follow even if an assertion fails.
      UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }
}
