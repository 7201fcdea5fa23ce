package users.br.ahmed.magnifylens_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model for the lens demo: a magnifying lens, a two-lens microscope or a telescope. Geometry is
 * derived from range, and _constraints1 re-derives it on each update.
 */
public class magnifylens extends Model {

/** Constructor */
  public magnifylens () {
    this(null,null,null,null,null,false);
  }

/** Constructor */
  public magnifylens (String[] args) {
    this(null,null,null,null,args,true);
  }

/** Constructor */
  public magnifylens (String _simulationTitle,Frame _prepareFrame,URL _codeBase,LauncherApplet _theApplet,String[] _simulationArgs,boolean _ejsInSeparateThread) {
    __theArguments= _simulationArgs;
    __theApplet= _theApplet;
    java.text.NumberFormat numberFormat= java.text.NumberFormat.getInstance();
    if(numberFormat instanceof java.text.DecimalFormat) {
      java.text.DecimalFormatSymbols symbols= ((java.text.DecimalFormat) numberFormat).getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
      ((java.text.DecimalFormat) numberFormat).setDecimalFormatSymbols(symbols);
    }
    _simulation= new magnifylensSimulation(this,_simulationTitle,_prepareFrame,_codeBase,_ejsInSeparateThread);
    _view= (magnifylensView) _simulation.getView();
    _simulation.processArguments(_simulationArgs);
  }

/** Gets the View object */
  public View _getView() { return _view; }

/** Gets the Simulation object */
  public Simulation _getSimulation() { return _simulation; }

/** Gets the model's modelName */
  public static String _getEjsModel() { return "/users/br/sample/magnifylens.xml"; }

/** Gets the original path where the model files are */
  public static String _getModelDirectory() { return "users/br/sample/"; }

/** Gets the dimension of the view: width and height */
  public static Dimension _getEjsAppletDimension() { return new Dimension(870, 529); }

/** Gets a set with the paths of all the resources needed by the model (jars, images, etc.) */
  public static Set<String> _getEjsResources() {
    Set<String> _set = new HashSet<String>();
    _set.add("/_data/reset55.gif");
    _set.add("/_data/eyescan.gif");
    _set.add("/_data/teddy.gif");
    return _set;
  }

/** Initialize the the look and feel and other actions that need to be run before things get started */
  public static boolean _common_initialization(String[] arguments) {
    boolean decorate= true;
    String lookAndFeel= null;
    if(arguments!=null) {
      for(int i= 0;i<arguments.length;i++) {
        // The look-and-feel name is the argument after the flag; ++i also skips it in the loop.
        if(arguments[i].equals("-_lookAndFeel")) { lookAndFeel= arguments[++i]; }
        else if(arguments[i].equals("-_decorateWindows")) { decorate= true; }
        else if(arguments[i].equals("-_doNotDecorateWindows")) { decorate= false; }
      }
    }

    if(lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorate, lookAndFeel);
    ResourceLoader.addSearchPath("users/br/sample/");
    boolean modelSearchPath= false;
    try {
      // Library path is set here only when the osp_ejs property is present.
      if(System.getProperty("osp_ejs")!=null) { Simulation.setPathToLibrary("D:/EJS_4.2.7/bin/config/");  modelSearchPath= true; }
    } catch(Exception exc) { modelSearchPath= false; }
    try {
      // A missing or non-numeric "screen" property is ignored and the default screen is kept.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception exc) { ; }

    // Covers an unset osp_ejs or a failed read, so the library path is set either way.
    if(!modelSearchPath) Simulation.setPathToLibrary("D:/EJS_4.2.7/bin/config/");

    return true;
  }

/** Main Program.
  * @param args command line options such as -_lookAndFeel, -_decorateWindows or -_doNotDecorateWindows
  */
  public static void main(String[] args) {
    // _common_initialization always returns true here, so the exit branch is not reached.
    if(!_common_initialization(args)) { if(OSPRuntime.isLauncherMode()) return; else System.exit(-1); }
    new magnifylens(args);
  }

/** Gets a JComponent with the main view */
  public static JComponent getModelPane(String[] args,JFrame prepareFrame) {
    if(!_common_initialization(args)) return null;
    magnifylens model= new magnifylens("Frame",prepareFrame,null,null,args,true);
    // "Frame" must match the window name used by the simulation and view.
    return (JComponent) model._getView().getComponent("Frame");
  }

  public magnifylensView _view= null;

  public magnifylensSimulation _simulation= null;

  public magnifylens _model= this;

/** Resets the model. */
  public void _resetModel() {
// Reset elements defined at the Interface tab
    _isEnabled_constraints1= true;
    // With range=200: xmin=-25, xmax=375, ymin=-100, ymax=100, size=10, sizeo=12, xt≈20.83.
    range= 200;
    xmin= -range/8;
    xmax= range*15/8;
    ymin= -range/2;
    ymax= range/2;
    t= 0;
    dt= 0.05;
    size= range/20;
    size1= (size/1.5);
    size2= size/2;
    size3= size2/2;
    stroke= 2;
    sizeo= (size*1.2);
    sizel= (size*2);
    xe= xmin+size2;
    ye= ymax/2;
    ye2= ymin/2;
    xt= xmax/18;
    yt= ymax/2;
    yt2= (ymin/2);
    evx= new double[] {xt, xe, xt};
    evy= new double[] {yt+sizeo/2, ye, yt-sizeo/2};
    xl= 0;
    yl= 0;
    evy2= new double[] {yl+sizeo/2, yl, yl-sizeo/2};
    fr= xt+size2/3;
    fl= 2*xl-fr;
    f= fr-xl;
    p= xt-xl;
    // Thin-lens image distance with the sign flipped, so a virtual image on the object side comes
    // out positive. Defaults give fr=22.5, f=22.5, p≈20.83, q=281.25, M=13.5.
    q= -f*p/(p-f);
    M= q/p;
    // Three-point polylines: index 1 is the eye, 0 and 2 the upper and lower edges. _constraints1
    // writes into them, so they must exist before the first update.
    eix= new double[3];
    for(int eixindex= 0; eixindex<3; eixindex++) {
      eix[eixindex]= 0;
    }
    eiy= new double[3];
    for(int eiyindex= 0; eiyindex<3; eiyindex++) {
      eiy[eiyindex]= 0;
    }
    magnifylens= true;
    microscope= false;
    telescope= false;
    // Second lens: f2=11.25, p2=16.875, q2=33.75, xl2≈54.58, xt2≈71.46, sizes=6.
    f2= fr/2;
    p2= (f2*1.5);
    q2= (p2*f2)/(p2-f2);
    xl2= xt+q2;
    xt2= xt+q2+p2;
    fr2= xl2+f2;
    sizes= sizeo/(q2/p2);
    linex= new double[] {xt2, xl2, xt};
    line1y= new double[] {yl+sizes/2, yl+sizes/2, yl-sizeo/2};
    line2y= new double[] {yl-sizes/2, yl-sizes/2, yl+sizeo/2};
    telescale= 1;
    l_play= "play";
    l_pause= "pause";
    l_reset= "reset";
    l_init= "initialize";
    label= "play";
    l_step= "step";
    l_image= "Virtual Image";
    l_magnifylens= "magnify lens";
    l_microscope= "microscope";
    l_telescope= "telescope";
    l_object= "";
    l_teleobj= "Object far away";
    l_microobj= "tiny object";
  }

/** Initializes the external apps. */
  public void _initializeSolvers() {
  }

/** Initializes the model. */
  public void _initializeModel() {
    _initializeSolvers();
  }

/** Starts the solvers. */
  public void _resetSolvers() {
    _external.resetIC();
  }

/** Performs calculations just before the step. */
  public void _stepModel() {
  }

/** Updates the model. */
  public void _updateModel() {
// Constraints run on every update unless "Cons Page" is disabled.
if(_isEnabled_constraints1) _constraints1();
  }

/** Frees the memory resources used by some of the objects. */
  public void _freeMemory() {
    // After this, _constraints1 would fail on the null arrays until _resetModel builds them again.
    evx= null; // Free memory resources
    evy= null; // Free memory resources
    evy2= null; // Free memory resources
    eix= null; // Free memory resources
    eiy= null; // Free memory resources
    linex= null; // Free memory resources
    line1y= null; // Free memory resources
    line2y= null; // Free memory resources
    System.gc(); // Call the garbage collector
  }

/** Returns the initialization command for an external app; none is used. */

 public String _externalInitCommand(String _command) {
  return null;
 }

/** External to the model values recalculated for each run */
  public void _externalSetValues(boolean _external, ExternalApp _app) {
  }

/** External to the model values recalculated for each step */
  public void _externalGetValues(boolean _external, ExternalApp _app) {
  }

  private ExternalAppsHandler _external= new ExternalAppsHandler(this);
  // Fields for variables defined in this Page
  public double range =200;
  /**
   * Same formulas as _resetModel; both must be changed together.
   */
  public double xmin =(-range/8);
  public double xmax =((range*15)/8);
  public double ymin = -range/2;
  public double ymax = range/2;
  public double t =0;
  public double dt =0.05;
  public double size = range/20;
  public double size1 = size/1.5;
  public double size2 = size/2;
  public double size3 = size2/2;
  public double stroke = 2;
  public double sizeo = size*1.2;
  public double sizel = size*2;
  public double xe = xmin + size2;
  public double ye = ymax/2;
  public double ye2 = ymin/2;
  public double xt = xmax/18;
  public double yt = ymax/2;
  public double yt2 = ymin/2;
  public double[] evx;
  public double[] evy;
  public double xl = 0;
  public double yl = 0;
  public double[] evy2;
  public double fr = xt+size2/3;
  public double fl = 2*xl-fr;
  public double f = fr-xl;
  public double p = xt-xl;
  public double q = -f*p/(p-f);
  public double M = q/p;
  public double[] eix;
  public double[] eiy;
  public boolean magnifylens = true;
  public boolean microscope = false;
  public boolean telescope = false;
  public double f2 = fr/2;
  public double p2 = f2*1.5;
  public double q2 = p2*f2/(p2-f2);
  public double xl2 = xt+q2;
  public double xt2 = xt+q2+p2;
  public double fr2 = xl2+f2;
  public double sizes = sizeo/(q2/p2);
  public double[] linex;
  public double[] line1y;
  public double[] line2y;
  public double telescale = 1;
  public String l_play = "play";
  public String l_pause = "pause";
  public String l_reset = "reset";
  public String l_init = "initialize";
  public String label = "play";
  public String l_step = "step";
  public String l_image = "Virtual Image";
  public String l_magnifylens = "magnify lens";
  public String l_microscope = "microscope";
  public String l_telescope = "telescope";
  public String l_object = "";
  public String l_teleobj = "Object far away";
  public String l_microobj = "tiny object";

  // Whether the constraints page is enabled
  private boolean _isEnabled_constraints1= true;

/** Sets a property value for a given page at the model tab */
  public void _setPageEnabled(String _pageName, boolean _enabled) {
    boolean _pageFound= false;
    // Only "Cons Page" is recognised; any other name just prints a warning.
    if("Cons Page".equals(_pageName)) { _isEnabled_constraints1= _enabled; _pageFound= true; } // end of constraints1 enabled
    if(!_pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
  }

/** Custom Method */

public void _constraints1() {
    // Reset on every call, so only telescope mode scales sizel by 4.
    telescale = 1;
    
    if (microscope) {
        // Microscope: first image from the second lens. sizeo is derived from sizes, so with
        // defaults sizeo = 33.75*6/16.875 = 12.
        q2 = ((f2 * p2) / (p2 - f2));
        xl2 = (xt + q2);
        xt2 = (xl2 + p2);
        fr2 = (xl2 + f2);
        sizeo = ((q2 * sizes) / p2);
        
        linex[0] = xt2;
        linex[1] = xl2;
        linex[2] = xt;
        
        line1y[2] = (yl - sizeo/2);
        line2y[2] = (yl + sizeo/2);
        line1y[0] = line1y[1] = (yl + sizes/2);
        line2y[0] = line2y[1] = (yl - sizes/2);
        
        l_object = l_microobj;
    } else if (telescope) {
        // Telescope: the second lens sits one focal length past xt, and the far object is drawn at
        // xmax.
        xl2 = (xt + f2);
        fr2 = (xl2 + f2);
        xt2 = xmax;
        telescale = 4;
        
        linex[0] = xmax;
        linex[1] = xl2;
        linex[2] = xt;
        
        line1y[0] = line1y[1] = (yl + size*telescale);
        line2y[0] = line2y[1] = (yl - size*telescale);
        
        l_object = l_teleobj;
    }
    
    // Computed after the mode branch so it uses this call's telescale.
    sizel = size*2*telescale;
    
    // The clamps must precede the f, p and q recomputation below. They keep the eye at least size2
    // left of the lens and the object at least size right of it.
    if (xe > xl - size2){
        xe = (xl - size2);
    };
    
    if (xt < xl + size) {
        xt = (xl + size);
    };
    
    // Keeps f - p >= size2/4 > 0, so q stays finite and positive (upright, magnified virtual
    // image).
    if (fr < xt+size2/4){
        fr = (xt + size2/4);
    };
    
    f = (fr - xl);
    fl = (xl - f);
    p = (xt - xl);
    q = ((-f * p) / (p - f));
    M = (q / p);
    evx[1] = xe;
    evx[0] = evx[2] = xt;
    eix[1] = xe;
    // Image edges at xl+q, with half-height scaled by M = q/p.
    eix[2] = eix[0] = (xl + q);
    eiy[1] = yl;
    eiy[2] = (yl - ((q/p)*sizeo/2));
    eiy[0] = (yl + ((q/p)*sizeo/2));
}

/** Custom Method */

public void zh_tw() {
    l_play = "\u00bc\u00bd\u00a9\u00f1";
    l_init = "\u00aa\u00ec\u00a9l\u00a4\u00c6";
    l_reset = "\u00ad\u00ab\u00b3]";
    l_pause = "\u00bc\u00c8\u00b0\u00b1";
    l_step = "\u00abe\u00b6i\u00a4@\u00ae\u00e6";
    
    label = l_play;
    l_image = "\u00b5\u00ea\u00b9\u00b3";
    l_magnifylens = "\u00a9\u00f1\u00a4j\u00c3\u00e8";
    l_microscope = "\u00c5\u00e3\u00b7L\u00c3\u00e8";
    l_telescope = "\u00b1\u00e6\u00bb\u00b7\u00c3\u00e8";
    l_teleobj = "\u00bb\u00b7\u00a4\u00e8\u00aa\u00ab\u00c5\u00e9";
    l_microobj = "\u00b7L\u00a4p\u00aa\u00ab\u00c5\u00e9";
}


/** Custom Method */

public void locale(String localeName) {
    // Correct all the labels
    if (localeName.equals("zh_tw")) zh_tw();
    // Only "zh_tw" changes labels; any other name keeps the current ones. localeName must not be
    // null.
    _initialize();
}


/** Custom Method */

public void playpause() {
    // Identity comparison: label must only ever hold the l_play or l_pause objects themselves.
    if (label==l_play) {
        label = l_pause;
        _play();
    } else {
        label = l_play;
        _pause();
    }
}


  double dv;

/** Two-decimal rounding*/
  public double dvalue(double v) {
    dv= 0.0;
    if(v>0.0) dv= 0.5;
    else if(v<0.0) dv= -0.5;
    // Rounds half away from zero to two decimals. For example, 3.14159 → 3.14 and -2.718 →
    // (int)(-272.3) → -2.72. The int cast limits |v| to about 2.1e7.
    return (int)(100*v+dv)/100.0;
  }

// Custom methods for Actions

/** Custom Method */

  public void _method_for_reset_action () {
_reset();
  }

/** Custom Method */

public double _method_for_Sliderp_maximum () {
    // Upper bound for p. With the lens at xl=0, this keeps p at least size2 short of f.
    return fr-size2;
}


/** Custom Method */

public void _method_for_Sliderp_dragaction () {
    // The slider edits p; the object position follows it.
    xt = xl+p;
}


/** Custom Method */

public double _method_for_Sliderf_minimum () {
    // f may range from p-size2 to 2p. An fr closer than size2/4 to xt is pushed back by
    // _constraints1.
    return p-size2;
}


/** Custom Method */

public double _method_for_Sliderf_maximum () {
    return p*2;
}


/** Custom Method */

public void _method_for_Sliderf_dragaction () {
    fr = xl + f;
}


/** Custom Method */

public void _method_for_RadioButtonmagnifylens_action () {
    // Sets the flag only when the other two modes are off; this method never clears a flag.
    if (!microscope&&!telescope) {
        magnifylens = true;
    }
}


/** Custom Method */

public void _method_for_RadioButtonmicroscope_action () {
    if (!magnifylens&&!telescope) {
        microscope = true;
    }
}


/** Custom Method */

public void _method_for_RadioButtontelescope_action () {
    if (!magnifylens&&!microscope) {
        telescope = true;
    }
}


/** Custom Method */

public double _method_for_Imageeye_y () {
    return ye+0;
}


/** Custom Method */

public double _method_for_Imageeye_sizey () {
    return size1/2;
}


/** Custom Method */

public double _method_for_Imageteddy_y () {
    return yt+0;
}


/** Custom Method */

public double _method_for_teddyImage_x () {
    return xl+q;
}


/** Custom Method */

public double _method_for_teddyImage_y () {
    return yl+0;
}


/** Custom Method */

public double _method_for_teddyImage_sizex () {
    return sizeo*M;
}


/** Custom Method */

public double _method_for_teddyImage_sizey () {
    return sizeo*M;
}


/** Custom Method */

public double _method_for_Imageteddy2_y () {
    return yl+0;
}


/** Custom Method */

public double _method_for_ParticleLen_y () {
    return yl+0;
}


/** Custom Method */

public double _method_for_ParticleLen_sizex () {
    return size2/2;
}


/** Custom Method */

public double _method_for_ParticleLen_sizey () {
    return size*2;
}


/** Custom Method */

public void _method_for_ParticleLen_dragaction () {
    fr = xl + f;
}


/** Custom Method */

public double _method_for_Particlefr_y () {
    return yl+0;
}


/** Custom Method */

public double _method_for_Particlefl_y () {
    return yl+0;
}


/** Custom Method */

public double _method_for_Imageeye2_y () {
    return yl+0;
}


/** Custom Method */

public double _method_for_Imageeye2_sizey () {
    return size1/2;
}


/** Custom Method */

public double _method_for_Textimage_x () {
    return xl+q;
}


/** Custom Method */

public double _method_for_Textimage_y () {
    return yl-((q/p)*sizeo/2);
}


/** Custom Method */

public void _method_for_Particlefr2_dragaction () {
    // Dragging the focal point of the second lens sets f2.
    f2 = fr2 - xl2;
}


/** Custom Method */

public double _method_for_ParticleLen2_y () {
    return yl+0;
}


/** Custom Method */

public double _method_for_ParticleLen2_sizex () {
    return size2/2;
}


/** Custom Method */

public boolean _method_for_ParticleLen2_visible () {
    return !magnifylens;
}


/** Custom Method */

public void _method_for_ParticleLen2_dragaction () {
    p2 = xt2 - xl2;
    // Keeps p2 above f2 so q2 = p2*f2/(p2-f2) stays finite and positive in microscope mode.
    if (p2 < f2+size2/4) p2 = f2+size2/4;
    fr2 = xl2 + f2;
}


/** Custom Method */

public double _method_for_Imagetelescope_sizey () {
    return -sizel;
}


/** Custom Method */

public double _method_for_Imageteddys_y () {
    return yl+0;
}


/** Custom Method */

public double _method_for_Imageteddys_sizey () {
    return -sizes;
}


/** Custom Method */

public double _method_for_Textobject_y () {
    return yl - sizel/2;
}


/** Custom Method */

public double _method_for_Particlefl2_x () {
    return xl2 - f2;
}


/** Custom Method */

public boolean _method_for_Particlefl2_visible () {
    return !magnifylens;
}


/** Custom Method */

public boolean _method_for_Linemicro_visible () {
    return !magnifylens;
}


/** Custom Method */

public boolean _method_for_Linemicro2_visible () {
    return !magnifylens;
}


/** Custom Method */

public double _method_for_Textobject2_y () {
    return yl - sizel/2;
}


}
