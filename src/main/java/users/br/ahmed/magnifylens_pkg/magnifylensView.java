/*
 * Binds a model object of type magnifylens to a Swing frame of controls and a 2D drawing panel of
 * images, markers, lines and labels. The constructor links view and model both ways, resets the
 * model, builds every element on the Swing event thread, runs update() around that build, and
 * registers one listener per named variable. Values move into the model through read(String),
 * which copies one named value and lifts its block, and back out through propagateValues(), which
 * pushes each variable whose flag is still true. blockVariable(String) clears one flag, and
 * reset() restores the fixed element properties and sets every flag true again. Three radio
 * buttons bind to the booleans magnifylens, microscope and telescope, whose values show, hide or
 * enable groups of drawing elements.
 */
package users.br.ahmed.magnifylens_pkg;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.automaticcontrol.ControlLine;
import org.colos.ejs.library.control.displayejs.ControlImage;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;

/**
 * magnifylens View.
 *
 */
class magnifylensView extends EjsControl implements View {

	/**
	 * Simulation passed to the constructor; propagateValues() asks it for its playing and paused
	 * state on every call.
	 */
	private magnifylensSimulation _simulation;
	/**
	 * Model taken from the simulation by a cast; read(String) writes its public fields and
	 * propagateValues() reads them, and the constructor stores this view into its _view field.
	 */
	private magnifylens _model;

	// Elements
	public javax.swing.JButton reset;
	/**
	 * Slider bound to the variable p, shown as text like p=0.0; its enabled property names
	 * magnifylens, so it follows that mode flag.
	 */
	public JSliderDouble Sliderp;
	/**
	 * Slider bound to the variable f; both of its limits come from model methods, unlike Sliderp
	 * whose minimum is the plain variable size2.
	 */
	public JSliderDouble Sliderf;
	/**
	 * Radio buttons for the three modes; each is bound to its own boolean variable of the same
	 * name and calls its own model action method.
	 */
	public javax.swing.JRadioButton RadioButtonmagnifylens;
	public javax.swing.JRadioButton RadioButtonmicroscope;
	public javax.swing.JRadioButton RadioButtontelescope;
	/**
	 * Drawing area in the centre of the frame; it is the parent of every image, particle, line and
	 * text element built in createControl().
	 */
	public org.opensourcephysics.drawing2d.DrawingPanel2D DrawingPanel;
	/**
	 * Drawing elements built in createControl(); each field holds the object returned by
	 * getObject() so code can reach the element directly.
	 */
	public org.opensourcephysics.displayejs.InteractiveImage Imageeye;
	public org.opensourcephysics.displayejs.InteractiveImage Imageteddy;
	public org.opensourcephysics.displayejs.InteractivePoligon Lineev;
	public org.opensourcephysics.displayejs.InteractiveImage teddyImage;
	public org.opensourcephysics.displayejs.InteractiveImage Imageteddy2;
	public org.opensourcephysics.displayejs.InteractiveParticle ParticleLen;
	public org.opensourcephysics.displayejs.InteractiveParticle Particlefr;
	public org.opensourcephysics.displayejs.InteractiveParticle Particlefl;
	public org.opensourcephysics.displayejs.InteractivePoligon Lineimage;
	public org.opensourcephysics.displayejs.InteractivePoligon Lineev2;
	public org.opensourcephysics.displayejs.InteractiveImage Imageeye2;
	public org.opensourcephysics.displayejs.InteractiveText Textimage;
	public org.opensourcephysics.displayejs.InteractiveParticle Particlefr2;
	public org.opensourcephysics.displayejs.InteractiveParticle ParticleLen2;
	public org.opensourcephysics.displayejs.InteractiveImage Imagetelescope;
	public org.opensourcephysics.displayejs.InteractiveImage Imageteddys;
	public org.opensourcephysics.displayejs.InteractiveText Textobject;
	public org.opensourcephysics.displayejs.InteractiveParticle Particlefl2;
	public org.opensourcephysics.displayejs.InteractivePoligon Linemicro;
	public org.opensourcephysics.displayejs.InteractivePoligon Linemicro2;
	public org.opensourcephysics.displayejs.InteractiveText Textobject2;
	/**
	 * Main frame element, held as a plain Component because the code here only needs it as the
	 * frame returned by getObject().
	 */
	public java.awt.Component Frame;
	/**
	 * Bottom panel of the frame that holds the reset button, the two sliders and the three radio
	 * buttons.
	 */
	public javax.swing.JPanel Panel;

	/**
	 * One flag per shared variable, all starting true. While a flag is true propagateValues()
	 * writes the model value into the view; blockVariable(String) sets it false so a value being
	 * edited in the view is not overwritten, and read(String) or reset() sets it true again.
	 */
	private boolean __range_canBeChanged__ = true;
	private boolean __xmin_canBeChanged__ = true;
	private boolean __xmax_canBeChanged__ = true;
	private boolean __ymin_canBeChanged__ = true;
	private boolean __ymax_canBeChanged__ = true;
	private boolean __t_canBeChanged__ = true;
	private boolean __dt_canBeChanged__ = true;
	private boolean __size_canBeChanged__ = true;
	private boolean __size1_canBeChanged__ = true;
	private boolean __size2_canBeChanged__ = true;
	private boolean __size3_canBeChanged__ = true;
	private boolean __stroke_canBeChanged__ = true;
	private boolean __sizeo_canBeChanged__ = true;
	private boolean __sizel_canBeChanged__ = true;
	private boolean __xe_canBeChanged__ = true;
	private boolean __ye_canBeChanged__ = true;
	private boolean __ye2_canBeChanged__ = true;
	private boolean __xt_canBeChanged__ = true;
	private boolean __yt_canBeChanged__ = true;
	private boolean __yt2_canBeChanged__ = true;
	private boolean __evx_canBeChanged__ = true;
	private boolean __evy_canBeChanged__ = true;
	private boolean __xl_canBeChanged__ = true;
	private boolean __yl_canBeChanged__ = true;
	private boolean __evy2_canBeChanged__ = true;
	private boolean __fr_canBeChanged__ = true;
	private boolean __fl_canBeChanged__ = true;
	private boolean __f_canBeChanged__ = true;
	private boolean __p_canBeChanged__ = true;
	private boolean __q_canBeChanged__ = true;
	private boolean __M_canBeChanged__ = true;
	private boolean __eix_canBeChanged__ = true;
	private boolean __eiy_canBeChanged__ = true;
	private boolean __magnifylens_canBeChanged__ = true;
	private boolean __microscope_canBeChanged__ = true;
	private boolean __telescope_canBeChanged__ = true;
	private boolean __f2_canBeChanged__ = true;
	private boolean __p2_canBeChanged__ = true;
	private boolean __q2_canBeChanged__ = true;
	private boolean __xl2_canBeChanged__ = true;
	private boolean __xt2_canBeChanged__ = true;
	private boolean __fr2_canBeChanged__ = true;
	private boolean __sizes_canBeChanged__ = true;
	private boolean __linex_canBeChanged__ = true;
	private boolean __line1y_canBeChanged__ = true;
	private boolean __line2y_canBeChanged__ = true;
	private boolean __telescale_canBeChanged__ = true;
	private boolean __l_play_canBeChanged__ = true;
	private boolean __l_pause_canBeChanged__ = true;
	private boolean __l_reset_canBeChanged__ = true;
	private boolean __l_init_canBeChanged__ = true;
	private boolean __label_canBeChanged__ = true;
	private boolean __l_step_canBeChanged__ = true;
	private boolean __l_image_canBeChanged__ = true;
	private boolean __l_magnifylens_canBeChanged__ = true;
	private boolean __l_microscope_canBeChanged__ = true;
	private boolean __l_telescope_canBeChanged__ = true;
	private boolean __l_object_canBeChanged__ = true;
	private boolean __l_teleobj_canBeChanged__ = true;
	private boolean __l_microobj_canBeChanged__ = true;

	/**
	 * Creates the view and its elements for the given simulation.
	 */
	public magnifylensView(final magnifylensSimulation simulation, final String _simulationTitle,
			final Frame _prepareFrame) {
		// The superclass receives the simulation, title and preparation frame before any field of
		// this class is set.
		super(simulation, _simulationTitle, _prepareFrame);
		_simulation = simulation;
		// The cast requires the simulation's model to be a magnifylens; any other type fails here
		// with a ClassCastException before any element exists.
		_model = (magnifylens) simulation.getModel();
		// Gives the model a reference back to this view, so model code can reach the view once
		// construction goes on.
		_model._view = this;
		// The names given here match the "_model." prefix used by every action and method string
		// set in createControl().
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);

		// The model is reset before initialize() and the first update(), so both start from the
		// model's starting values rather than leftovers.
		_model._resetModel();

		// Updates to the simulation are switched off for the whole build and switched back on only
		// after the second update() below.
		initialize();
		setUpdateSimulation(false);
		try {
			// Takes the base URL from the jnlp.codebase system property. When the property is
			// missing, new URL(null) throws MalformedURLException, which the empty catch absorbs,
			// so setUserCodebase is simply not called.
			setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
		} catch(final Exception exc) {}
		// First update() runs before the elements exist; the second one after createControl() is
		// what fills the new elements.
		update();

		// Swing components must be built on the event dispatch thread: if already there
		// createControl() runs directly, otherwise invokeAndWait blocks this thread until it has
		// finished, so every element field is set before the lines that follow.
		if(SwingUtilities.isEventDispatchThread()) createControl();
		else {
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					@Override
					public void run() {
						createControl();
					}
				});
			} catch(final InvocationTargetException exc) {
				// An exception thrown inside createControl() arrives wrapped here; it is printed
				// and construction carries on, so element fields not yet reached stay null.
				exc.printStackTrace();
			} catch(final InterruptedException exc) {
				// If the waiting thread is interrupted the trace is printed and construction
				// continues without knowing whether createControl() finished.
				exc.printStackTrace();
			}
		}
		// Runs only after createControl() has returned, so every element named in createControl()
		// has been added.
		addElementsMenuEntries();
		// Second update() now reaches the built elements, then simulation updates are turned back
		// on.
		update();
		setUpdateSimulation(true);
		// Each call pairs a variable name with an action string that calls apply on that same
		// name. The names listed here are the same set, in the same order, as those handled by
		// read(String), propagateValues() and blockVariable(String), so a new shared variable must
		// be added to all four places.
		addListener("range", "apply(\"range\")");
		addListener("xmin", "apply(\"xmin\")");
		addListener("xmax", "apply(\"xmax\")");
		addListener("ymin", "apply(\"ymin\")");
		addListener("ymax", "apply(\"ymax\")");
		addListener("t", "apply(\"t\")");
		addListener("dt", "apply(\"dt\")");
		addListener("size", "apply(\"size\")");
		addListener("size1", "apply(\"size1\")");
		addListener("size2", "apply(\"size2\")");
		addListener("size3", "apply(\"size3\")");
		addListener("stroke", "apply(\"stroke\")");
		addListener("sizeo", "apply(\"sizeo\")");
		addListener("sizel", "apply(\"sizel\")");
		addListener("xe", "apply(\"xe\")");
		addListener("ye", "apply(\"ye\")");
		addListener("ye2", "apply(\"ye2\")");
		addListener("xt", "apply(\"xt\")");
		addListener("yt", "apply(\"yt\")");
		addListener("yt2", "apply(\"yt2\")");
		addListener("evx", "apply(\"evx\")");
		addListener("evy", "apply(\"evy\")");
		addListener("xl", "apply(\"xl\")");
		addListener("yl", "apply(\"yl\")");
		addListener("evy2", "apply(\"evy2\")");
		addListener("fr", "apply(\"fr\")");
		addListener("fl", "apply(\"fl\")");
		addListener("f", "apply(\"f\")");
		addListener("p", "apply(\"p\")");
		addListener("q", "apply(\"q\")");
		addListener("M", "apply(\"M\")");
		addListener("eix", "apply(\"eix\")");
		addListener("eiy", "apply(\"eiy\")");
		addListener("magnifylens", "apply(\"magnifylens\")");
		addListener("microscope", "apply(\"microscope\")");
		addListener("telescope", "apply(\"telescope\")");
		addListener("f2", "apply(\"f2\")");
		addListener("p2", "apply(\"p2\")");
		addListener("q2", "apply(\"q2\")");
		addListener("xl2", "apply(\"xl2\")");
		addListener("xt2", "apply(\"xt2\")");
		addListener("fr2", "apply(\"fr2\")");
		addListener("sizes", "apply(\"sizes\")");
		addListener("linex", "apply(\"linex\")");
		addListener("line1y", "apply(\"line1y\")");
		addListener("line2y", "apply(\"line2y\")");
		addListener("telescale", "apply(\"telescale\")");
		addListener("l_play", "apply(\"l_play\")");
		addListener("l_pause", "apply(\"l_pause\")");
		addListener("l_reset", "apply(\"l_reset\")");
		addListener("l_init", "apply(\"l_init\")");
		addListener("label", "apply(\"label\")");
		addListener("l_step", "apply(\"l_step\")");
		addListener("l_image", "apply(\"l_image\")");
		addListener("l_magnifylens", "apply(\"l_magnifylens\")");
		addListener("l_microscope", "apply(\"l_microscope\")");
		addListener("l_telescope", "apply(\"l_telescope\")");
		addListener("l_object", "apply(\"l_object\")");
		addListener("l_teleobj", "apply(\"l_teleobj\")");
		addListener("l_microobj", "apply(\"l_microobj\")");

	}

	/**
	 * Does nothing; values are read one at a time by read(String).
	 */
	public void read() {}

	/**
	 * Read the value of a variable from the view into the model.
	 *
	 * @param _variableName the name of the variable that has to be read
	 */
	public void read(final String _variableName) {
		// Every branch compares a constant against the argument, so a null or unknown name matches
		// nothing and leaves the model unchanged. A matched scalar is read with getDouble,
		// getBoolean or getString and its block flag is set true, letting propagateValues() write
		// that variable again.
		if("range".equals(_variableName)) {
			// range, xmin, xmax, ymin and ymax are read like any scalar; the last four are also
			// the axis limits of DrawingPanel.
			_model.range = getDouble("range");
			__range_canBeChanged__ = true;
		}
		if("xmin".equals(_variableName)) {
			_model.xmin = getDouble("xmin");
			__xmin_canBeChanged__ = true;
		}
		if("xmax".equals(_variableName)) {
			_model.xmax = getDouble("xmax");
			__xmax_canBeChanged__ = true;
		}
		if("ymin".equals(_variableName)) {
			_model.ymin = getDouble("ymin");
			__ymin_canBeChanged__ = true;
		}
		if("ymax".equals(_variableName)) {
			_model.ymax = getDouble("ymax");
			__ymax_canBeChanged__ = true;
		}
		if("t".equals(_variableName)) {
			// t and dt are copied as plain numbers; nothing in this method steps or checks them.
			_model.t = getDouble("t");
			__t_canBeChanged__ = true;
		}
		if("dt".equals(_variableName)) {
			_model.dt = getDouble("dt");
			__dt_canBeChanged__ = true;
		}
		if("size".equals(_variableName)) {
			// The size variables feed element sizes in createControl(): size2 is the eye image
			// width and the minimum of Sliderp, size3 the side of the focal markers, sizeo the
			// side of the object images.
			_model.size = getDouble("size");
			__size_canBeChanged__ = true;
		}
		if("size1".equals(_variableName)) {
			_model.size1 = getDouble("size1");
			__size1_canBeChanged__ = true;
		}
		if("size2".equals(_variableName)) {
			_model.size2 = getDouble("size2");
			__size2_canBeChanged__ = true;
		}
		if("size3".equals(_variableName)) {
			_model.size3 = getDouble("size3");
			__size3_canBeChanged__ = true;
		}
		if("stroke".equals(_variableName)) {
			_model.stroke = getDouble("stroke");
			__stroke_canBeChanged__ = true;
		}
		if("sizeo".equals(_variableName)) {
			_model.sizeo = getDouble("sizeo");
			__sizeo_canBeChanged__ = true;
		}
		if("sizel".equals(_variableName)) {
			_model.sizel = getDouble("sizel");
			__sizel_canBeChanged__ = true;
		}
		if("xe".equals(_variableName)) {
			// xe is the x of both eye images, so changing it moves Imageeye and Imageeye2
			// together.
			_model.xe = getDouble("xe");
			__xe_canBeChanged__ = true;
		}
		if("ye".equals(_variableName)) {
			_model.ye = getDouble("ye");
			__ye_canBeChanged__ = true;
		}
		if("ye2".equals(_variableName)) {
			_model.ye2 = getDouble("ye2");
			__ye2_canBeChanged__ = true;
		}
		if("xt".equals(_variableName)) {
			// xt is the x shared by Imageteddy and Imageteddy2.
			_model.xt = getDouble("xt");
			__xt_canBeChanged__ = true;
		}
		if("yt".equals(_variableName)) {
			_model.yt = getDouble("yt");
			__yt_canBeChanged__ = true;
		}
		if("yt2".equals(_variableName)) {
			_model.yt2 = getDouble("yt2");
			__yt2_canBeChanged__ = true;
		}
		if("evx".equals(_variableName)) {
			// The model's existing array is filled in place, up to the shorter of the two lengths.
			// If the view holds 2 values and the model array has 3, indices 0 and 1 are replaced
			// and index 2 keeps its old value; a longer view array has its extra entries ignored.
			// The model field is never assigned a new array.
			final double[] evx = (double[]) getValue("evx").getObject();
			int i;
			for(i = 0; i<evx.length&&i<_model.evx.length; i++) {
				_model.evx[i] = evx[i];
			}
			__evx_canBeChanged__ = true;
		}
		if("evy".equals(_variableName)) {
			// Same shorter-length, in-place copy as evx; evy gives the y points of Lineev.
			final double[] evy = (double[]) getValue("evy").getObject();
			int i;
			for(i = 0; i<evy.length&&i<_model.evy.length; i++) {
				_model.evy[i] = evy[i];
			}
			__evy_canBeChanged__ = true;
		}
		if("xl".equals(_variableName)) {
			// xl is the x of the marker ParticleLen, whose drag action calls a model method.
			_model.xl = getDouble("xl");
			__xl_canBeChanged__ = true;
		}
		if("yl".equals(_variableName)) {
			_model.yl = getDouble("yl");
			__yl_canBeChanged__ = true;
		}
		if("evy2".equals(_variableName)) {
			// Same in-place copy; evy2 pairs with evx to give the points of Lineev2.
			final double[] evy2 = (double[]) getValue("evy2").getObject();
			int i;
			for(i = 0; i<evy2.length&&i<_model.evy2.length; i++) {
				_model.evy2[i] = evy2[i];
			}
			__evy2_canBeChanged__ = true;
		}
		if("fr".equals(_variableName)) {
			// fr and fl are the x positions of the markers Particlefr and Particlefl.
			_model.fr = getDouble("fr");
			__fr_canBeChanged__ = true;
		}
		if("fl".equals(_variableName)) {
			_model.fl = getDouble("fl");
			__fl_canBeChanged__ = true;
		}
		if("f".equals(_variableName)) {
			// f and p are the variables the two sliders are bound to, so a slider move reaches the
			// model through these branches.
			_model.f = getDouble("f");
			__f_canBeChanged__ = true;
		}
		if("p".equals(_variableName)) {
			_model.p = getDouble("p");
			__p_canBeChanged__ = true;
		}
		if("q".equals(_variableName)) {
			_model.q = getDouble("q");
			__q_canBeChanged__ = true;
		}
		if("M".equals(_variableName)) {
			// M is copied as a plain number like the other scalars; no element built here names
			// it.
			_model.M = getDouble("M");
			__M_canBeChanged__ = true;
		}
		if("eix".equals(_variableName)) {
			// eix and eiy are copied in place like evx and give the three points of Lineimage.
			final double[] eix = (double[]) getValue("eix").getObject();
			int i;
			for(i = 0; i<eix.length&&i<_model.eix.length; i++) {
				_model.eix[i] = eix[i];
			}
			__eix_canBeChanged__ = true;
		}
		if("eiy".equals(_variableName)) {
			final double[] eiy = (double[]) getValue("eiy").getObject();
			int i;
			for(i = 0; i<eiy.length&&i<_model.eiy.length; i++) {
				_model.eiy[i] = eiy[i];
			}
			__eiy_canBeChanged__ = true;
		}
		if("magnifylens".equals(_variableName)) {
			// The three mode flags are read as booleans; magnifylens drives visibility or enabled
			// state of many elements and both sliders, while microscope and telescope drive the
			// visibility of their own elements.
			_model.magnifylens = getBoolean("magnifylens");
			__magnifylens_canBeChanged__ = true;
		}
		if("microscope".equals(_variableName)) {
			_model.microscope = getBoolean("microscope");
			__microscope_canBeChanged__ = true;
		}
		if("telescope".equals(_variableName)) {
			_model.telescope = getBoolean("telescope");
			__telescope_canBeChanged__ = true;
		}
		if("f2".equals(_variableName)) {
			// f2, p2 and q2 are copied as plain numbers; none is bound to an element in
			// createControl().
			_model.f2 = getDouble("f2");
			__f2_canBeChanged__ = true;
		}
		if("p2".equals(_variableName)) {
			_model.p2 = getDouble("p2");
			__p2_canBeChanged__ = true;
		}
		if("q2".equals(_variableName)) {
			_model.q2 = getDouble("q2");
			__q2_canBeChanged__ = true;
		}
		if("xl2".equals(_variableName)) {
			// xl2 and xt2 are x positions: xl2 of ParticleLen2, xt2 of the telescope and
			// microscope object images and their labels.
			_model.xl2 = getDouble("xl2");
			__xl2_canBeChanged__ = true;
		}
		if("xt2".equals(_variableName)) {
			_model.xt2 = getDouble("xt2");
			__xt2_canBeChanged__ = true;
		}
		if("fr2".equals(_variableName)) {
			// fr2 is the x of Particlefr2, whose y is the shared variable yl.
			_model.fr2 = getDouble("fr2");
			__fr2_canBeChanged__ = true;
		}
		if("sizes".equals(_variableName)) {
			// sizes is the width of Imageteddys.
			_model.sizes = getDouble("sizes");
			__sizes_canBeChanged__ = true;
		}
		if("linex".equals(_variableName)) {
			// linex is shared as the x points of both Linemicro and Linemicro2 and is copied in
			// place like evx.
			final double[] linex = (double[]) getValue("linex").getObject();
			int i;
			for(i = 0; i<linex.length&&i<_model.linex.length; i++) {
				_model.linex[i] = linex[i];
			}
			__linex_canBeChanged__ = true;
		}
		if("line1y".equals(_variableName)) {
			// line1y and line2y are the y points of Linemicro and Linemicro2, each copied up to
			// the shorter length.
			final double[] line1y = (double[]) getValue("line1y").getObject();
			int i;
			for(i = 0; i<line1y.length&&i<_model.line1y.length; i++) {
				_model.line1y[i] = line1y[i];
			}
			__line1y_canBeChanged__ = true;
		}
		if("line2y".equals(_variableName)) {
			final double[] line2y = (double[]) getValue("line2y").getObject();
			int i;
			for(i = 0; i<line2y.length&&i<_model.line2y.length; i++) {
				_model.line2y[i] = line2y[i];
			}
			__line2y_canBeChanged__ = true;
		}
		if("telescale".equals(_variableName)) {
			// telescale is copied as a plain number; no element built here names it directly.
			_model.telescale = getDouble("telescale");
			__telescale_canBeChanged__ = true;
		}
		if("l_play".equals(_variableName)) {
			// Text variables are read with getString; those placed between percent signs in
			// createControl(), such as l_magnifylens, l_image and l_object, set visible element
			// texts.
			_model.l_play = getString("l_play");
			__l_play_canBeChanged__ = true;
		}
		if("l_pause".equals(_variableName)) {
			_model.l_pause = getString("l_pause");
			__l_pause_canBeChanged__ = true;
		}
		if("l_reset".equals(_variableName)) {
			_model.l_reset = getString("l_reset");
			__l_reset_canBeChanged__ = true;
		}
		if("l_init".equals(_variableName)) {
			_model.l_init = getString("l_init");
			__l_init_canBeChanged__ = true;
		}
		if("label".equals(_variableName)) {
			_model.label = getString("label");
			__label_canBeChanged__ = true;
		}
		if("l_step".equals(_variableName)) {
			_model.l_step = getString("l_step");
			__l_step_canBeChanged__ = true;
		}
		if("l_image".equals(_variableName)) {
			_model.l_image = getString("l_image");
			__l_image_canBeChanged__ = true;
		}
		if("l_magnifylens".equals(_variableName)) {
			_model.l_magnifylens = getString("l_magnifylens");
			__l_magnifylens_canBeChanged__ = true;
		}
		if("l_microscope".equals(_variableName)) {
			_model.l_microscope = getString("l_microscope");
			__l_microscope_canBeChanged__ = true;
		}
		if("l_telescope".equals(_variableName)) {
			_model.l_telescope = getString("l_telescope");
			__l_telescope_canBeChanged__ = true;
		}
		if("l_object".equals(_variableName)) {
			_model.l_object = getString("l_object");
			__l_object_canBeChanged__ = true;
		}
		if("l_teleobj".equals(_variableName)) {
			_model.l_teleobj = getString("l_teleobj");
			__l_teleobj_canBeChanged__ = true;
		}
		if("l_microobj".equals(_variableName)) {
			_model.l_microobj = getString("l_microobj");
			__l_microobj_canBeChanged__ = true;
		}

	}

	/**
	 * Propagate the current value of all unblocked variables to the view.
	 */
	@Override
	public void propagateValues() {
		// The playing and paused states are pushed on every call with no block flag; the reset
		// button's enabled property names _isPaused, so it follows the simulation's pause state.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		// Each shared variable is written only while its flag is true, so a blocked variable keeps
		// the view's own value until read(String) or reset() lifts the block. The order matches
		// read(String).
		if(__range_canBeChanged__) setValue("range", _model.range);
		if(__xmin_canBeChanged__) setValue("xmin", _model.xmin);
		if(__xmax_canBeChanged__) setValue("xmax", _model.xmax);
		if(__ymin_canBeChanged__) setValue("ymin", _model.ymin);
		if(__ymax_canBeChanged__) setValue("ymax", _model.ymax);
		if(__t_canBeChanged__) setValue("t", _model.t);
		if(__dt_canBeChanged__) setValue("dt", _model.dt);
		if(__size_canBeChanged__) setValue("size", _model.size);
		if(__size1_canBeChanged__) setValue("size1", _model.size1);
		if(__size2_canBeChanged__) setValue("size2", _model.size2);
		if(__size3_canBeChanged__) setValue("size3", _model.size3);
		if(__stroke_canBeChanged__) setValue("stroke", _model.stroke);
		if(__sizeo_canBeChanged__) setValue("sizeo", _model.sizeo);
		if(__sizel_canBeChanged__) setValue("sizel", _model.sizel);
		if(__xe_canBeChanged__) setValue("xe", _model.xe);
		if(__ye_canBeChanged__) setValue("ye", _model.ye);
		if(__ye2_canBeChanged__) setValue("ye2", _model.ye2);
		if(__xt_canBeChanged__) setValue("xt", _model.xt);
		if(__yt_canBeChanged__) setValue("yt", _model.yt);
		if(__yt2_canBeChanged__) setValue("yt2", _model.yt2);
		// For array variables the model's own array field is handed to setValue, not a new array
		// built here.
		if(__evx_canBeChanged__) setValue("evx", _model.evx);
		if(__evy_canBeChanged__) setValue("evy", _model.evy);
		if(__xl_canBeChanged__) setValue("xl", _model.xl);
		if(__yl_canBeChanged__) setValue("yl", _model.yl);
		if(__evy2_canBeChanged__) setValue("evy2", _model.evy2);
		if(__fr_canBeChanged__) setValue("fr", _model.fr);
		if(__fl_canBeChanged__) setValue("fl", _model.fl);
		if(__f_canBeChanged__) setValue("f", _model.f);
		if(__p_canBeChanged__) setValue("p", _model.p);
		if(__q_canBeChanged__) setValue("q", _model.q);
		if(__M_canBeChanged__) setValue("M", _model.M);
		if(__eix_canBeChanged__) setValue("eix", _model.eix);
		if(__eiy_canBeChanged__) setValue("eiy", _model.eiy);
		// The mode booleans are pushed like the rest, which is how the radio buttons and the
		// visible and enabled properties bound to them follow model changes.
		if(__magnifylens_canBeChanged__) setValue("magnifylens", _model.magnifylens);
		if(__microscope_canBeChanged__) setValue("microscope", _model.microscope);
		if(__telescope_canBeChanged__) setValue("telescope", _model.telescope);
		if(__f2_canBeChanged__) setValue("f2", _model.f2);
		if(__p2_canBeChanged__) setValue("p2", _model.p2);
		if(__q2_canBeChanged__) setValue("q2", _model.q2);
		if(__xl2_canBeChanged__) setValue("xl2", _model.xl2);
		if(__xt2_canBeChanged__) setValue("xt2", _model.xt2);
		if(__fr2_canBeChanged__) setValue("fr2", _model.fr2);
		if(__sizes_canBeChanged__) setValue("sizes", _model.sizes);
		if(__linex_canBeChanged__) setValue("linex", _model.linex);
		if(__line1y_canBeChanged__) setValue("line1y", _model.line1y);
		if(__line2y_canBeChanged__) setValue("line2y", _model.line2y);
		if(__telescale_canBeChanged__) setValue("telescale", _model.telescale);
		// Text variables are pushed last; blocking one keeps its label unchanged in the view until
		// it is read back.
		if(__l_play_canBeChanged__) setValue("l_play", _model.l_play);
		if(__l_pause_canBeChanged__) setValue("l_pause", _model.l_pause);
		if(__l_reset_canBeChanged__) setValue("l_reset", _model.l_reset);
		if(__l_init_canBeChanged__) setValue("l_init", _model.l_init);
		if(__label_canBeChanged__) setValue("label", _model.label);
		if(__l_step_canBeChanged__) setValue("l_step", _model.l_step);
		if(__l_image_canBeChanged__) setValue("l_image", _model.l_image);
		if(__l_magnifylens_canBeChanged__) setValue("l_magnifylens", _model.l_magnifylens);
		if(__l_microscope_canBeChanged__) setValue("l_microscope", _model.l_microscope);
		if(__l_telescope_canBeChanged__) setValue("l_telescope", _model.l_telescope);
		if(__l_object_canBeChanged__) setValue("l_object", _model.l_object);
		if(__l_teleobj_canBeChanged__) setValue("l_teleobj", _model.l_teleobj);
		if(__l_microobj_canBeChanged__) setValue("l_microobj", _model.l_microobj);
	}

	/**
	 * Block the given variable so that propagateValues() no longer overwrites it, until it is read again.
	 *
	 * @param _variableName the name of the variable to block
	 */
	public void blockVariable(final String _variableName) {
		// Only the flag whose name matches is cleared; a null or unknown name changes nothing, and
		// blocking an already blocked name has no further effect.
		if("range".equals(_variableName)) __range_canBeChanged__ = false;
		if("xmin".equals(_variableName)) __xmin_canBeChanged__ = false;
		if("xmax".equals(_variableName)) __xmax_canBeChanged__ = false;
		if("ymin".equals(_variableName)) __ymin_canBeChanged__ = false;
		if("ymax".equals(_variableName)) __ymax_canBeChanged__ = false;
		if("t".equals(_variableName)) __t_canBeChanged__ = false;
		if("dt".equals(_variableName)) __dt_canBeChanged__ = false;
		if("size".equals(_variableName)) __size_canBeChanged__ = false;
		if("size1".equals(_variableName)) __size1_canBeChanged__ = false;
		if("size2".equals(_variableName)) __size2_canBeChanged__ = false;
		if("size3".equals(_variableName)) __size3_canBeChanged__ = false;
		if("stroke".equals(_variableName)) __stroke_canBeChanged__ = false;
		if("sizeo".equals(_variableName)) __sizeo_canBeChanged__ = false;
		if("sizel".equals(_variableName)) __sizel_canBeChanged__ = false;
		if("xe".equals(_variableName)) __xe_canBeChanged__ = false;
		if("ye".equals(_variableName)) __ye_canBeChanged__ = false;
		if("ye2".equals(_variableName)) __ye2_canBeChanged__ = false;
		if("xt".equals(_variableName)) __xt_canBeChanged__ = false;
		if("yt".equals(_variableName)) __yt_canBeChanged__ = false;
		if("yt2".equals(_variableName)) __yt2_canBeChanged__ = false;
		if("evx".equals(_variableName)) __evx_canBeChanged__ = false;
		if("evy".equals(_variableName)) __evy_canBeChanged__ = false;
		if("xl".equals(_variableName)) __xl_canBeChanged__ = false;
		if("yl".equals(_variableName)) __yl_canBeChanged__ = false;
		if("evy2".equals(_variableName)) __evy2_canBeChanged__ = false;
		if("fr".equals(_variableName)) __fr_canBeChanged__ = false;
		if("fl".equals(_variableName)) __fl_canBeChanged__ = false;
		if("f".equals(_variableName)) __f_canBeChanged__ = false;
		if("p".equals(_variableName)) __p_canBeChanged__ = false;
		if("q".equals(_variableName)) __q_canBeChanged__ = false;
		if("M".equals(_variableName)) __M_canBeChanged__ = false;
		if("eix".equals(_variableName)) __eix_canBeChanged__ = false;
		if("eiy".equals(_variableName)) __eiy_canBeChanged__ = false;
		if("magnifylens".equals(_variableName)) __magnifylens_canBeChanged__ = false;
		if("microscope".equals(_variableName)) __microscope_canBeChanged__ = false;
		if("telescope".equals(_variableName)) __telescope_canBeChanged__ = false;
		if("f2".equals(_variableName)) __f2_canBeChanged__ = false;
		if("p2".equals(_variableName)) __p2_canBeChanged__ = false;
		if("q2".equals(_variableName)) __q2_canBeChanged__ = false;
		if("xl2".equals(_variableName)) __xl2_canBeChanged__ = false;
		if("xt2".equals(_variableName)) __xt2_canBeChanged__ = false;
		if("fr2".equals(_variableName)) __fr2_canBeChanged__ = false;
		if("sizes".equals(_variableName)) __sizes_canBeChanged__ = false;
		if("linex".equals(_variableName)) __linex_canBeChanged__ = false;
		if("line1y".equals(_variableName)) __line1y_canBeChanged__ = false;
		if("line2y".equals(_variableName)) __line2y_canBeChanged__ = false;
		if("telescale".equals(_variableName)) __telescale_canBeChanged__ = false;
		if("l_play".equals(_variableName)) __l_play_canBeChanged__ = false;
		if("l_pause".equals(_variableName)) __l_pause_canBeChanged__ = false;
		if("l_reset".equals(_variableName)) __l_reset_canBeChanged__ = false;
		if("l_init".equals(_variableName)) __l_init_canBeChanged__ = false;
		if("label".equals(_variableName)) __label_canBeChanged__ = false;
		if("l_step".equals(_variableName)) __l_step_canBeChanged__ = false;
		if("l_image".equals(_variableName)) __l_image_canBeChanged__ = false;
		if("l_magnifylens".equals(_variableName)) __l_magnifylens_canBeChanged__ = false;
		if("l_microscope".equals(_variableName)) __l_microscope_canBeChanged__ = false;
		if("l_telescope".equals(_variableName)) __l_telescope_canBeChanged__ = false;
		if("l_object".equals(_variableName)) __l_object_canBeChanged__ = false;
		if("l_teleobj".equals(_variableName)) __l_teleobj_canBeChanged__ = false;
		if("l_microobj".equals(_variableName)) __l_microobj_canBeChanged__ = false;
	}

	/**
	 * Create the view elements.
	 */
	private void createControl() {
		// A hidden 100 by 100 frame named "_TOP_SECRET_" is added before the main frame; it has no
		// parent and no other code here names it.
		addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("visible", "false").setProperty("background", "green") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				.setProperty("size", "100,100"); //$NON-NLS-1$ //$NON-NLS-2$
		// Main frame with border layout: Panel goes to its south side and DrawingPanel to its
		// centre. Its exit action calls the model's _onExit(). Every element in this method is
		// given the same _ejs_SecondAction_ string, updateAfterModelAction().
		Frame = (java.awt.Component) addElement(new ControlFrame(), "Frame") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("exit", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("onExit", "_model._onExit()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("waitForReset", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("title", "Frame") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("visible", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("location", "114,5") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("size", "870,506") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		// Horizontal box below the drawing; the next six elements each name Panel as parent.
		Panel = (javax.swing.JPanel) addElement(new ControlPanel(), "Panel") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "south") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "Frame") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "hbox") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("visible", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("background", "DARKGRAY") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		// Image button whose enabled property names _isPaused and whose action calls the model's
		// reset action method.
		reset = (javax.swing.JButton) addElement(new ControlButton(), "reset") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "Panel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("image", "_data/reset55.gif") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "_isPaused") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("action", "_model._method_for_reset_action()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("size", "90,35") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		// Minimum is the variable size2, while the maximum is the value of a model method, written
		// between percent signs; dragging calls the model's drag method and enabled follows
		// magnifylens.
		Sliderp = (JSliderDouble) addElement(new ControlSlider(), "Sliderp") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "Panel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("variable", "p") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("minimum", "size2") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("maximum", "%_model._method_for_Sliderp_maximum()%") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("format", "p=0.0") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "magnifylens") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("dragaction", "_model._method_for_Sliderp_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("foreground", "255,192,0") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		// Minimum and maximum both come from model methods; dragging calls a model drag method,
		// and enabled follows magnifylens like Sliderp.
		Sliderf = (JSliderDouble) addElement(new ControlSlider(), "Sliderf") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "Panel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("variable", "f") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("minimum", "%_model._method_for_Sliderf_minimum()%") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("maximum", "%_model._method_for_Sliderf_maximum()%") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("format", "f=0.0") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "magnifylens") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("dragaction", "_model._method_for_Sliderf_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("foreground", "255,192,0") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		// Its text comes from l_magnifylens and its action calls a model method; the other two
		// radio buttons follow the same pattern with their own variable, text and method.
		RadioButtonmagnifylens = (javax.swing.JRadioButton) addElement(new ControlRadioButton(),
				"RadioButtonmagnifylens") //$NON-NLS-1$
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("parent", "Panel") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("variable", "magnifylens") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("text", "%l_magnifylens%") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("action", "_model._method_for_RadioButtonmagnifylens_action()") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("foreground", "192,255,0") //$NON-NLS-1$ //$NON-NLS-2$
						.getObject();
		RadioButtonmicroscope = (javax.swing.JRadioButton) addElement(new ControlRadioButton(), "RadioButtonmicroscope") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "Panel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("variable", "microscope") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("text", "%l_microscope%") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("action", "_model._method_for_RadioButtonmicroscope_action()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("foreground", "192,255,0") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		RadioButtontelescope = (javax.swing.JRadioButton) addElement(new ControlRadioButton(), "RadioButtontelescope") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "Panel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("variable", "telescope") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("text", "%l_telescope%") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("action", "_model._method_for_RadioButtontelescope_action()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("foreground", "192,255,0") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		// Autoscale is off on both axes, so the shown area is fixed to xmin to xmax by ymin to
		// ymax; square is set true and the background is a fixed RGB colour.
		DrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),
				"DrawingPanel") //$NON-NLS-1$
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("parent", "Frame") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("autoscaleX", "false") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("autoscaleY", "false") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("minimumX", "xmin") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("maximumX", "xmax") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("minimumY", "ymin") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("maximumY", "ymax") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("square", "true") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("background", "200,220,208") //$NON-NLS-1$ //$NON-NLS-2$
						.getObject();
		// Eye image at x = xe with width size2; its y and height come from model methods and
		// visible follows magnifylens.
		Imageeye = (org.opensourcephysics.displayejs.InteractiveImage) addElement(new ControlImage(), "Imageeye") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("x", "xe") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "%_model._method_for_Imageeye_y()%") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizex", "size2") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizey", "%_model._method_for_Imageeye_sizey()%") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("visible", "magnifylens") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("image", "_data/eyescan.gif") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		// Object image at x = xt, a square of side sizeo, with y from a model method; visible
		// follows magnifylens.
		Imageteddy = (org.opensourcephysics.displayejs.InteractiveImage) addElement(new ControlImage(), "Imageteddy") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("x", "xt") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "%_model._method_for_Imageteddy_y()%") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizex", "sizeo") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizey", "sizeo") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("visible", "magnifylens") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("image", "_data/teddy.gif") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		// Polyline of at most three points taken from evx and evy, shown while magnifylens is
		// true.
		Lineev = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlLine(), "Lineev") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("maxpoints", "3") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("x", "evx") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "evy") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("visible", "magnifylens") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabledSecondary", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("secondaryColor", "128,0,255") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "null") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		// Every position and size property comes from a model method; enabled is false and no
		// visible property is set here.
		teddyImage = (org.opensourcephysics.displayejs.InteractiveImage) addElement(new ControlImage(), "teddyImage") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("x", "%_model._method_for_teddyImage_x()%") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "%_model._method_for_teddyImage_y()%") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizex", "%_model._method_for_teddyImage_sizex()%") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizey", "%_model._method_for_teddyImage_sizey()%") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("image", "_data/teddy.gif") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		// Same x and size as Imageteddy with its own y method; enabled follows magnifylens and no
		// visible property is set.
		Imageteddy2 = (org.opensourcephysics.displayejs.InteractiveImage) addElement(new ControlImage(), "Imageteddy2") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("x", "xt") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "%_model._method_for_Imageteddy2_y()%") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizex", "sizeo") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizey", "sizeo") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "magnifylens") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("image", "_data/teddy.gif") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		// Marker at x = xl whose y and both sizes come from model methods; its drag action calls a
		// model method and enabled follows magnifylens. The colour has a fourth component, 128.
		ParticleLen = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),
				"ParticleLen") //$NON-NLS-1$
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("parent", "DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("x", "xl") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("y", "%_model._method_for_ParticleLen_y()%") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("sizex", "%_model._method_for_ParticleLen_sizex()%") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("sizey", "%_model._method_for_ParticleLen_sizey()%") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("enabled", "magnifylens") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("dragaction", "_model._method_for_ParticleLen_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("secondaryColor", "192,0,0") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("color", "192,0,0,128") //$NON-NLS-1$ //$NON-NLS-2$
						.getObject();
		// Marker at x = fr with y from a model method and side size3.
		Particlefr = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),
				"Particlefr") //$NON-NLS-1$
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("parent", "DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("x", "fr") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("y", "%_model._method_for_Particlefr_y()%") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("sizex", "size3") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("sizey", "size3") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("enabled", "magnifylens") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("secondaryColor", "128,0,0") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("color", "128,0,0") //$NON-NLS-1$ //$NON-NLS-2$
						.getObject();
		// Marker at x = fl; visible is fixed false here and reset() sets it false again.
		Particlefl = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),
				"Particlefl") //$NON-NLS-1$
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("parent", "DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("x", "fl") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("y", "%_model._method_for_Particlefl_y()%") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("sizex", "size3") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("sizey", "size3") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("visible", "false") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("enabled", "magnifylens") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("secondaryColor", "128,0,0") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("color", "128,0,0") //$NON-NLS-1$ //$NON-NLS-2$
						.getObject();
		// Polyline of at most three points from eix and eiy; its line width property is bound to
		// the variable stroke.
		Lineimage = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlLine(), "Lineimage") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("maxpoints", "3") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("x", "eix") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "eiy") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabledSecondary", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("secondaryColor", "MAGENTA") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "null") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("stroke", "stroke") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		// Uses the same x array evx as Lineev but takes its y points from evy2.
		Lineev2 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlLine(), "Lineev2") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("maxpoints", "3") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("x", "evx") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "evy2") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabledSecondary", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("secondaryColor", "128,0,255") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "null") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		// Second eye image at xe with width size2 and its own y and height methods; no visible
		// property is set.
		Imageeye2 = (org.opensourcephysics.displayejs.InteractiveImage) addElement(new ControlImage(), "Imageeye2") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("x", "xe") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "%_model._method_for_Imageeye2_y()%") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizex", "size2") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizey", "%_model._method_for_Imageeye2_sizey()%") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("image", "_data/eyescan.gif") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		// Text from l_image placed by two model methods and anchored NORTH; visible follows
		// magnifylens and enabled is false.
		Textimage = (org.opensourcephysics.displayejs.InteractiveText) addElement(new ControlText(), "Textimage") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("x", "%_model._method_for_Textimage_x()%") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "%_model._method_for_Textimage_y()%") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("visible", "magnifylens") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("text", "%l_image%") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("elementposition", "NORTH") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "64,0,128") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		// Marker at (fr2, yl) of side size3, visible while microscope is true; enabled is false
		// and its drag action names a model method.
		Particlefr2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),
				"Particlefr2") //$NON-NLS-1$
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("parent", "DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("x", "fr2") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("y", "yl") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("sizex", "size3") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("sizey", "size3") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("visible", "microscope") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("enabled", "false") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("dragaction", "_model._method_for_Particlefr2_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("secondaryColor", "64,64,255") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("color", "64,64,255") //$NON-NLS-1$ //$NON-NLS-2$
						.getObject();
		// Marker at x = xl2 with height sizel; y, width and visibility come from model methods
		// rather than from a mode flag.
		ParticleLen2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),
				"ParticleLen2") //$NON-NLS-1$
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("parent", "DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("x", "xl2") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("y", "%_model._method_for_ParticleLen2_y()%") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("sizex", "%_model._method_for_ParticleLen2_sizex()%") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("sizey", "sizel") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("visible", "%_model._method_for_ParticleLen2_visible()%") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("enabled", "false") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("dragaction", "_model._method_for_ParticleLen2_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("secondaryColor", "lightGray") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("color", "lightGray") //$NON-NLS-1$ //$NON-NLS-2$
						.getObject();
		// Image using teddy.gif at (xt2, yl) with width sizel and height from a model method,
		// visible while telescope is true.
		Imagetelescope = (org.opensourcephysics.displayejs.InteractiveImage) addElement(new ControlImage(),
				"Imagetelescope") //$NON-NLS-1$
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("parent", "DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("x", "xt2") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("y", "yl") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("sizex", "sizel") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("sizey", "%_model._method_for_Imagetelescope_sizey()%") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("visible", "telescope") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("enabled", "false") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("image", "_data/teddy.gif") //$NON-NLS-1$ //$NON-NLS-2$
						.getObject();
		// Image at xt2 with width sizes, y and height from model methods, visible while microscope
		// is true.
		Imageteddys = (org.opensourcephysics.displayejs.InteractiveImage) addElement(new ControlImage(), "Imageteddys") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("x", "xt2") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "%_model._method_for_Imageteddys_y()%") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizex", "sizes") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizey", "%_model._method_for_Imageteddys_sizey()%") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("visible", "microscope") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("image", "_data/teddy.gif") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		// Text from l_object at xt2, anchored NORTH_EAST, visible while telescope is true.
		Textobject = (org.opensourcephysics.displayejs.InteractiveText) addElement(new ControlText(), "Textobject") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("x", "xt2") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "%_model._method_for_Textobject_y()%") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("visible", "telescope") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("text", "%l_object%") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("elementposition", "NORTH_EAST") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "64,0,128") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		// Marker with y fixed to yl; its x and visibility both come from model methods.
		Particlefl2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),
				"Particlefl2") //$NON-NLS-1$
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("parent", "DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("x", "%_model._method_for_Particlefl2_x()%") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("y", "yl") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("sizex", "size3") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("sizey", "size3") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("visible", "%_model._method_for_Particlefl2_visible()%") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("enabled", "false") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("secondaryColor", "GREEN") //$NON-NLS-1$ //$NON-NLS-2$
						.setProperty("color", "GREEN") //$NON-NLS-1$ //$NON-NLS-2$
						.getObject();
		// Polyline of at most three points from linex and line1y, with visibility from a model
		// method.
		Linemicro = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlLine(), "Linemicro") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("maxpoints", "3") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("x", "linex") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "line1y") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("visible", "%_model._method_for_Linemicro_visible()%") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabledSecondary", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("secondaryColor", "255,128,0") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "null") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		// Uses the same x array linex as Linemicro but takes its y points from line2y.
		Linemicro2 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlLine(), "Linemicro2") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("maxpoints", "3") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("x", "linex") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "line2y") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("visible", "%_model._method_for_Linemicro2_visible()%") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabledSecondary", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("secondaryColor", "255,128,0") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "null") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
		// Same l_object text and x as Textobject, but anchored NORTH, visible while microscope is
		// true and drawn in a 10-point plain Dialog font.
		Textobject2 = (org.opensourcephysics.displayejs.InteractiveText) addElement(new ControlText(), "Textobject2") //$NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("x", "xt2") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "%_model._method_for_Textobject2_y()%") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("visible", "microscope") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("text", "%l_object%") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("elementposition", "NORTH") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "64,0,128") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("font", "Dialog,PLAIN,10") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();
	}

	/**
	 * Reset the view.
	 *
	 */
	@Override
	public void reset() {
		// Restates only the literal properties given in createControl(); properties bound to
		// variables or model methods, such as positions, sizes and most visible flags, are left
		// out.
		getElement("Frame").setProperty("title", "Frame") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("visible", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("Panel").setProperty("visible", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("background", "DARKGRAY"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("reset").setProperty("image", "_data/reset55.gif") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("size", "90,35"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("Sliderp").setProperty("format", "p=0.0") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("foreground", "255,192,0"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("Sliderf").setProperty("format", "f=0.0") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("foreground", "255,192,0"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("RadioButtonmagnifylens").setProperty("foreground", "192,255,0"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("RadioButtonmicroscope").setProperty("foreground", "192,255,0"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("RadioButtontelescope").setProperty("foreground", "192,255,0"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("DrawingPanel").setProperty("autoscaleX", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("autoscaleY", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("square", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("background", "200,220,208"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("Imageeye").setProperty("enabled", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("image", "_data/eyescan.gif"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("Imageteddy").setProperty("enabled", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("image", "_data/teddy.gif"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("Lineev").setProperty("maxpoints", "3") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabledSecondary", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("secondaryColor", "128,0,255") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "null"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("teddyImage").setProperty("enabled", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("image", "_data/teddy.gif"); //$NON-NLS-1$ //$NON-NLS-2$
		// Only the image is restated for Imageteddy2, since its enabled property is bound to
		// magnifylens.
		getElement("Imageteddy2").setProperty("image", "_data/teddy.gif"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("ParticleLen").setProperty("secondaryColor", "192,0,0") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "192,0,0,128"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("Particlefr").setProperty("secondaryColor", "128,0,0") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "128,0,0"); //$NON-NLS-1$ //$NON-NLS-2$
		// visible is restated as false, matching the value set in createControl().
		getElement("Particlefl").setProperty("visible", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("secondaryColor", "128,0,0") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "128,0,0"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("Lineimage").setProperty("maxpoints", "3") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabledSecondary", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("secondaryColor", "MAGENTA") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "null"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("Lineev2").setProperty("maxpoints", "3") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabledSecondary", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("secondaryColor", "128,0,255") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "null"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("Imageeye2").setProperty("enabled", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("image", "_data/eyescan.gif"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("Textimage").setProperty("enabled", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("elementposition", "NORTH") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "64,0,128"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("Particlefr2").setProperty("enabled", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("secondaryColor", "64,64,255") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "64,64,255"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("ParticleLen2").setProperty("enabled", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("secondaryColor", "lightGray") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "lightGray"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("Imagetelescope").setProperty("enabled", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("image", "_data/teddy.gif"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("Imageteddys").setProperty("enabled", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("image", "_data/teddy.gif"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("Textobject").setProperty("enabled", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("elementposition", "NORTH_EAST") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "64,0,128"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("Particlefl2").setProperty("enabled", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("secondaryColor", "GREEN") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "GREEN"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("Linemicro").setProperty("maxpoints", "3") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabledSecondary", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("secondaryColor", "255,128,0") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "null"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("Linemicro2").setProperty("maxpoints", "3") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabledSecondary", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("secondaryColor", "255,128,0") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "null"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("Textobject2").setProperty("enabled", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("elementposition", "NORTH") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "64,0,128") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("font", "Dialog,PLAIN,10"); //$NON-NLS-1$ //$NON-NLS-2$

		// Every block is lifted so the next propagateValues() writes all shared variables again,
		// including any that were blocked before the reset.
		__range_canBeChanged__ = true;
		__xmin_canBeChanged__ = true;
		__xmax_canBeChanged__ = true;
		__ymin_canBeChanged__ = true;
		__ymax_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__size_canBeChanged__ = true;
		__size1_canBeChanged__ = true;
		__size2_canBeChanged__ = true;
		__size3_canBeChanged__ = true;
		__stroke_canBeChanged__ = true;
		__sizeo_canBeChanged__ = true;
		__sizel_canBeChanged__ = true;
		__xe_canBeChanged__ = true;
		__ye_canBeChanged__ = true;
		__ye2_canBeChanged__ = true;
		__xt_canBeChanged__ = true;
		__yt_canBeChanged__ = true;
		__yt2_canBeChanged__ = true;
		__evx_canBeChanged__ = true;
		__evy_canBeChanged__ = true;
		__xl_canBeChanged__ = true;
		__yl_canBeChanged__ = true;
		__evy2_canBeChanged__ = true;
		__fr_canBeChanged__ = true;
		__fl_canBeChanged__ = true;
		__f_canBeChanged__ = true;
		__p_canBeChanged__ = true;
		__q_canBeChanged__ = true;
		__M_canBeChanged__ = true;
		__eix_canBeChanged__ = true;
		__eiy_canBeChanged__ = true;
		__magnifylens_canBeChanged__ = true;
		__microscope_canBeChanged__ = true;
		__telescope_canBeChanged__ = true;
		__f2_canBeChanged__ = true;
		__p2_canBeChanged__ = true;
		__q2_canBeChanged__ = true;
		__xl2_canBeChanged__ = true;
		__xt2_canBeChanged__ = true;
		__fr2_canBeChanged__ = true;
		__sizes_canBeChanged__ = true;
		__linex_canBeChanged__ = true;
		__line1y_canBeChanged__ = true;
		__line2y_canBeChanged__ = true;
		__telescale_canBeChanged__ = true;
		__l_play_canBeChanged__ = true;
		__l_pause_canBeChanged__ = true;
		__l_reset_canBeChanged__ = true;
		__l_init_canBeChanged__ = true;
		__label_canBeChanged__ = true;
		__l_step_canBeChanged__ = true;
		__l_image_canBeChanged__ = true;
		__l_magnifylens_canBeChanged__ = true;
		__l_microscope_canBeChanged__ = true;
		__l_telescope_canBeChanged__ = true;
		__l_object_canBeChanged__ = true;
		__l_teleobj_canBeChanged__ = true;
		__l_microobj_canBeChanged__ = true;

		// The superclass reset runs only after the element properties and flags above have been
		// restored.
		super.reset();
	}
}
