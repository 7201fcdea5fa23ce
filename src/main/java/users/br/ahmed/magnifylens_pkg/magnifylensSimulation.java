/*
 * Wires a magnifylens model to its view. The constructor links the model and a new magnifylensView
 * in both directions, sets 20 frames per second, resets once and leaves autoplay off. The window
 * list and the main window both name the single window "Frame". setViewLocale pushes titles,
 * sizes, formats and image paths into named view elements.
 */
package users.br.ahmed.magnifylens_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;

/** A Simulation class for a launcher control */
class magnifylensSimulation extends Simulation {

/**
 * Constructor
 */
  public magnifylensSimulation(magnifylens model,String _simulationTitle,Frame _prepareFrame,URL _codeBase ,boolean _ejsInSeparateThread) {
    translatorUtil= new TranslatorUtil();
    videoUtil= new org.colos.ejs.library.utils.VideoUtil();
    // Any exception while reading the property falls back to not running under EJS.
    try { // Use system property "osp_ejs"
     setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch(Exception exc) {
     setUnderEjs(false);
    }
    setCodebase(_codeBase);
    setModel(model);
    // This is set before the view is built because the magnifylens constructor only assigns
    // _simulation after this constructor returns.
    model._simulation= this;
    setView (model._view = new magnifylensView(this,_simulationTitle,_prepareFrame));
    // In an applet, the window named "Frame" is handed to the applet for capture.
    if(model._isApplet()) model._getApplet().captureWindow(model,"Frame");
    setFPS(20);
    setStepsPerDisplay(model._getPreferredStepsPerDisplay());
    // Both branches reset once and disable autoplay. Only the order differs: autoplay is turned
    // off before the reset when running in a separate thread.
    if(_ejsInSeparateThread) { setAutoplay(false); reset(); }
    else { reset(); setAutoplay(false); }
  }

/** Gets the list of windows */
  public List<String> getWindowsList() {
    List<String> winList= new ArrayList<String>();
    winList.add("Frame");
    return winList;
  }

/** Gets the name of the main window */
  public String getMainWindow() { return "Frame"; }

/** Sets the received object into the correct locale */
  protected void setViewLocale() {
    // Elements fetched below without setProperty get no new values here. Only the listed
    // properties change before the superclass step runs.
    getView().getElement("Frame").setProperty("title","Frame").setProperty("size","870,506");
    getView().getElement("Panel");
    getView().getElement("reset").setProperty("image","_data/reset55.gif").setProperty("size","90,35");
    getView().getElement("Sliderp").setProperty("format","p=0.0");
    getView().getElement("Sliderf").setProperty("format","f=0.0");
    getView().getElement("RadioButtonmagnifylens");
    getView().getElement("RadioButtonmicroscope");
    getView().getElement("RadioButtontelescope");
    getView().getElement("DrawingPanel");
    getView().getElement("Imageeye").setProperty("image","_data/eyescan.gif");
    getView().getElement("Imageteddy").setProperty("image","_data/teddy.gif");
    getView().getElement("Lineev");
    getView().getElement("teddyImage").setProperty("image","_data/teddy.gif");
    getView().getElement("Imageteddy2").setProperty("image","_data/teddy.gif");
    getView().getElement("ParticleLen");
    getView().getElement("Particlefr");
    getView().getElement("Particlefl");
    getView().getElement("Lineimage");
    getView().getElement("Lineev2");
    getView().getElement("Imageeye2").setProperty("image","_data/eyescan.gif");
    getView().getElement("Textimage");
    getView().getElement("Particlefr2");
    getView().getElement("ParticleLen2");
    getView().getElement("Imagetelescope").setProperty("image","_data/teddy.gif");
    getView().getElement("Imageteddys").setProperty("image","_data/teddy.gif");
    getView().getElement("Textobject");
    getView().getElement("Particlefl2");
    getView().getElement("Linemicro");
    getView().getElement("Linemicro2");
    getView().getElement("Textobject2");
    super.setViewLocale();
  }

}
