/*
 * Creates Swing components for callers and, in most methods, gives each one a name taken from the
 * first argument's toString(). Most methods call a Swing constructor directly. The JTextField and
 * JSpinner methods instead go through newInstance, which looks up a class name for the component
 * kind in a static map. It loads that class by reflection and falls back to the javax.swing class
 * with the key's name. The map is filled once when the class loads, from system properties or
 * defaults, and setClassForComponentType can overwrite entries later for every factory instance.
 */
package edu.lanlador.cs.mcfall.ComponentFactory;

import java.awt.Component;
import java.awt.GraphicsConfiguration;
import java.awt.LayoutManager;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BoundedRangeModel;
import javax.swing.ComboBoxModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.ListModel;
import javax.swing.SpinnerModel;
import javax.swing.event.ChangeListener;
import javax.swing.filechooser.FileSystemView;
import javax.swing.text.Document;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

/**
 * Every method that takes a name calls name.toString(), so a null name throws NullPointerException
 * before the component is returned. The two listener-registration methods keep nothing.
 */
public class BaseComponentFactory implements ComponentFactory {
	/*
	 * TODO: Add more items to this enum to add component types to support.
	 * Basically all of the swing component types--except those already supported--
	 * should be added here.
	 */
	static public final String COMPONENT_TYPE_PROPERTY_KEY_PREFIX = "eTextReader.componentFactory"; 
	/**
	 * Each constant's toString() is used twice: as the suffix of the system property that
	 * overrides its class, and as the simple name of the default javax.swing class. For JTextField
	 * that gives the property "eTextReader.componentFactory.JTextField" and the default
	 * "javax.swing.JTextField".
	 */
	public enum ComponentTypeKeys {
		JButton,
		JCheckBox,
		JComboBox,
		JFileChooser,
		JFrame,
		JLabel,
		JList,
		JMenu,
		MenuItem,
		JPanel,
		JPassword,
		JProgressBar,
		JRadioButton,
		JScrollPane,
		JTabbedPane,
		JTextArea,
		JTextField,
		JToggleButton,
		IContentPane,
		IScrollableContentPane, 
		JSpinner
	}

	/**
	 * Sized to the number of keys (21), since the static block stores one entry per key. The map
	 * is static, so every factory instance reads the same entries, and a change made through
	 * setClassForComponentType is seen by all of them.
	 */
	static protected Map<ComponentTypeKeys, String> ComponentTypeMap = new HashMap<>(ComponentTypeKeys.values().length);
	
	static {
		// Runs once, when the class is initialised, so system properties set after that point have
		// no effect on the map.
		for (ComponentTypeKeys ComponentType : ComponentTypeKeys.values()) {
			String defaultClass = "javax.swing." + ComponentType.toString();
			// A property is used only if it is present. For example,
			// -DeTextReader.componentFactory.JSpinner=my.pkg.Spinner stores "my.pkg.Spinner";
			// without it, "javax.swing.JSpinner" is stored.
			String instanceClass = System.getProperty(COMPONENT_TYPE_PROPERTY_KEY_PREFIX + "." + ComponentType.toString(), defaultClass);
			ComponentTypeMap.put(ComponentType, instanceClass);
		}
		
		// Add third-party component classes here
		ComponentTypeMap.put(ComponentTypeKeys.IContentPane, "eTextReader.contentRendering.webrenderer.WebRendererAdapter");
		// These two puts run after the loop, so they replace whatever the loop stored for these
		// keys, including any value from a system property. Only setClassForComponentType can
		// change these two keys afterwards.
		ComponentTypeMap.put(ComponentTypeKeys.IScrollableContentPane, "eTextReader.ScrollableContentPane");
	}
	/**
	 * The name is stored without checking it. A class that cannot be loaded shows up only on a
	 * later newInstance call, which then uses the javax.swing fallback. Within this class, only
	 * the JTextField and JSpinner keys are ever read back from the map.
	 */
	public static void setClassForComponentType(ComponentTypeKeys type, String className) {
		ComponentTypeMap.put(type, className);
	};
	
	/**
	 * Builds a component of the class mapped to ComponentType using the constructor whose
	 * parameter types exactly match parameterTypes, passing parameters in the same order. It
	 * returns null only when neither the mapped class nor the javax.swing fallback can be loaded.
	 * Any failure after a class has been loaded comes back as a RuntimeException. Callers cast the
	 * result to the Swing type they expect, so the loaded class must be that type or a subclass of
	 * it.
	 */
	protected Object newInstance(ComponentTypeKeys ComponentType, Object[] parameters, Class[] parameterTypes) {
		String className = ComponentTypeMap.get(ComponentType);
		Class componentClass = null;
		Constructor c = null;
		
		try {
			// Any exception from loading the class, including a null or misspelled name from the
			// map, sends control to the fallback below instead of out of the method.
			componentClass = Class.forName(className);
		} catch (Exception exception) {
			// The failure is only printed to standard output; the caller is not told that a
			// fallback class was used.
			System.out.println("Exception thrown looking for class: " + className + "; " + exception);
			try {
				// Rebuilds the default name from the key, so JSpinner falls back to
				// "javax.swing.JSpinner" even when the map held a different class.
				String defaultClass = "javax.swing." + ComponentType.toString();
				componentClass = Class.forName(defaultClass);
			} catch (Exception e) {
				// Both lookups failed. The caller receives null instead of an exception.
				return null;
			}
		}
		
		try {
			// The match is exact, so int.class selects a constructor taking a primitive int and
			// not one taking Integer. Constructor.newInstance then unboxes the Integer that
			// autoboxing put into the parameters array.
			c = componentClass.getDeclaredConstructor(parameterTypes);
			return c.newInstance(parameters);
		} catch (Exception e) {
			// Wraps every reflective failure with its cause kept: a missing constructor, a
			// constructor that is not accessible, or an exception thrown inside the constructor.
			throw new RuntimeException("An exception occurred trying to create a GUI component", e);
		}
	}
	@Override
	public void addActionListener(ActionListener listener) {
	}

	@Override
	public void addChangeListener(ChangeListener listener) {
	}

	@Override
	public JButton createJButton(Object name) {
		JButton button = new JButton();
		button.setName(name.toString());
		return button;
	}

	@Override
	public JButton createJButton(Object name, Action action) {
		JButton button = new JButton(action);
		button.setName(name.toString());
		return button;
	}

	@Override
	public JButton createJButton(Object name, Icon icon) {
		JButton button = new JButton(icon);
		button.setName(name.toString());
		return button;
	}

	@Override
	public JButton createJButton(Object name, String text) {
		JButton button = new JButton(text);
		button.setName(name.toString());
		return button;
	}

	@Override
	public JButton createJButton(Object name, String text, Icon icon) {
		JButton button = new JButton(text, icon);
		button.setName(name.toString());
		return button;
	}

	@Override
	public JCheckBox createJCheckBox(Object name) {
		JCheckBox checkbox = new JCheckBox();
		checkbox.setName(name.toString());
		return checkbox;
	}

	@Override
	public JCheckBox createJCheckBox(Object name, Action action) {
		JCheckBox checkbox = new JCheckBox(action);
		checkbox.setName(name.toString());
		return checkbox;
	}

	@Override
	public JCheckBox createJCheckBox(Object name, Icon icon) {
		JCheckBox checkbox = new JCheckBox(icon);
		checkbox.setName(name.toString());
		return checkbox;
	}

	@Override
	public JCheckBox createJCheckBox(Object name, Icon icon, boolean selected) {
		JCheckBox checkbox = new JCheckBox(icon, selected);
		checkbox.setName(name.toString());
		return checkbox;
	}

	@Override
	public JCheckBox createJCheckBox(Object name, String text) {
		JCheckBox checkbox = new JCheckBox(text);
		checkbox.setName(name.toString());
		return checkbox;
	}

	@Override
	public JCheckBox createJCheckBox(Object name, String text, boolean selected) {
		JCheckBox checkbox = new JCheckBox(text, selected);
		checkbox.setName(name.toString());
		return checkbox;
	}

	@Override
	public JCheckBox createJCheckBox(Object name, String text, Icon icon) {
		JCheckBox checkbox = new JCheckBox(text, icon);
		checkbox.setName(name.toString());
		return checkbox;
	}

	@Override
	public JCheckBox createJCheckBox(Object name, String text, Icon icon, boolean selected) {
		JCheckBox checkbox = new JCheckBox(text, icon, selected);
		checkbox.setName(name.toString());
		return checkbox;
	}

	@Override
	public JCheckBoxMenuItem createJCheckBoxMenuItem(Object name) {
		JCheckBoxMenuItem checkbox = new JCheckBoxMenuItem();
		checkbox.setName(name.toString());
		return checkbox;
	}

	@Override
	public JCheckBoxMenuItem createJCheckBoxMenuItem(Object name, Action action) {
		JCheckBoxMenuItem checkbox = new JCheckBoxMenuItem(action);
		checkbox.setName(name.toString());
		return checkbox;
	}

	@Override
	public JCheckBoxMenuItem createJCheckBoxMenuItem(Object name, Icon icon) {
		JCheckBoxMenuItem checkbox = new JCheckBoxMenuItem(icon);
		checkbox.setName(name.toString());
		return checkbox;
	}

	/**
	 * JCheckBoxMenuItem has no constructor taking an icon and a selected flag, so the item is
	 * built with the icon only and the selection is applied afterwards.
	 */
	@Override
	public JCheckBoxMenuItem createJCheckBoxMenuItem(Object name, Icon icon, boolean selected) {
		JCheckBoxMenuItem checkBox = new JCheckBoxMenuItem(icon);
		checkBox.setName(name.toString());
		checkBox.setSelected(selected);
		return checkBox;
	}

	@Override
	public JCheckBoxMenuItem createJCheckBoxMenuItem(Object name, String text) {
		JCheckBoxMenuItem checkbox = new JCheckBoxMenuItem(text);
		checkbox.setName(name.toString());
		return checkbox;
	}

	@Override
	public JCheckBoxMenuItem createJCheckBoxMenuItem(Object name, String text, boolean selected) {
		JCheckBoxMenuItem checkbox = new JCheckBoxMenuItem(text, selected);
		checkbox.setName(name.toString());
		return checkbox;
	}

	@Override
	public JCheckBoxMenuItem createJCheckBoxMenuItem(Object name, String text, Icon icon) {
		JCheckBoxMenuItem checkbox = new JCheckBoxMenuItem(text, icon);
		checkbox.setName(name.toString());
		return checkbox;
	}

	@Override
	public JCheckBoxMenuItem createJCheckBoxMenuItem(Object name, String text, Icon icon, boolean selected) {
		JCheckBoxMenuItem checkbox = new JCheckBoxMenuItem(text, icon, selected);
		checkbox.setName(name.toString());
		return checkbox;
	}

	@Override
	public JComboBox createJComboBox(Object name) {
		JComboBox box = new JComboBox();
		box.setName(name.toString());
		return box;
	}

	@Override
	public JComboBox createJComboBox(Object name, ComboBoxModel model) {
		JComboBox box = new JComboBox(model);
		box.setName(name.toString());
		return box;
	}

	/**
	 * The array is handed straight to the JComboBox constructor, which builds its model from these
	 * items.
	 */
	@Override
	public JComboBox createJComboBox(Object name, Object[] items) {
		JComboBox box = new JComboBox(items);
		box.setName(name.toString());
		return box;
	}

	/**
	 * Uses the JComboBox Vector constructor directly, not the Collection overload below.
	 */
	@Override
	public JComboBox createJComboBox(Object name, Vector<?> items) {
		JComboBox box = new JComboBox(items);
		box.setName(name.toString());
		return box;
	}

	/**
	 * Converts the collection to an array so the array constructor can be used; items appear in
	 * the collection's iteration order.
	 */
	@Override
	public JComboBox createJComboBox(Object name, Collection<?> items) {
		JComboBox box = new JComboBox(items.toArray());
		box.setName(name.toString());
		return box;
	}

	@Override
	public JList createJList(Object name) {
		JList list = new JList();
		list.setName(name.toString());
		return list;
	}

	@Override
	public JList createJList(Object name, ListModel model) {
		JList list = new JList(model);
		list.setName(name.toString());
		return list;
	}

	@Override
	public JList createJList(Object name, Object[] items) {
		JList list = new JList(items);
		list.setName(name.toString());
		return list;
	}

	@Override
	public JList createJList(Object name, Vector<?> items) {
		JList list = new JList(items);
		list.setName(name.toString());
		return list;
	}

	/**
	 * Same conversion as the JComboBox Collection overload: items appear in the collection's
	 * iteration order.
	 */
	@Override
	public JList createJList(Object name, Collection<?> items) {
		JList list = new JList(items.toArray());
		list.setName(name.toString());
		return list;
	}

	@Override
	public JMenuItem createJMenuItem(Object name) {
		JMenuItem mi = new JMenuItem();
		mi.setName(name.toString());
		return mi;
	}

	@Override
	public JMenuItem createJMenuItem(Object name, Action action) {
		JMenuItem mi = new JMenuItem(action);
		mi.setName(name.toString());
		return mi;
	}

	@Override
	public JMenuItem createJMenuItem(Object name, Icon icon) {
		JMenuItem mi = new JMenuItem(icon);
		mi.setName(name.toString());
		return mi;
	}

	@Override
	public JMenuItem createJMenuItem(Object name, String text) {
		JMenuItem mi = new JMenuItem(text);
		mi.setName(name.toString());
		return mi;
	}

	@Override
	public JMenuItem createJMenuItem(Object name, String text, Icon icon) {
		JMenuItem mi = new JMenuItem(text, icon);
		mi.setName(name.toString());
		return mi;
	}

	/**
	 * The mnemonic is a key code, for example KeyEvent.VK_O, which the menu item underlines in its
	 * text.
	 */
	@Override
	public JMenuItem createJMenuItem(Object name, String text, int mnemonic) {
		JMenuItem mi = new JMenuItem(text, mnemonic);
		mi.setName(name.toString());
		return mi;
	}

	/**
	 * The progress bar methods take no name argument, so these bars are returned without one.
	 */
	@Override
	public JProgressBar createJProgressBar() {
		return new JProgressBar();
	}

	@Override
	public JProgressBar createJProgressBar(BoundedRangeModel model) {
		return new JProgressBar(model);
	}

	/**
	 * The orientation is expected to be SwingConstants.HORIZONTAL or SwingConstants.VERTICAL.
	 */
	@Override
	public JProgressBar createJProgressBar(int orientation) {
		return new JProgressBar(orientation);
	}

	@Override
	public JProgressBar createJProgressBar(int min, int max) {
		return new JProgressBar(min, max);
	}

	@Override
	public JProgressBar createJProgressBar(int orientation, int min, int max) {
		return new JProgressBar(orientation, min, max);
	}

	@Override
	public JRadioButton createJRadioButton(Object name) {
		JRadioButton button = new JRadioButton();
		button.setName(name.toString());
		return button;
	}

	@Override
	public JRadioButton createJRadioButton(Object name, Action action) {
		JRadioButton button = new JRadioButton(action);
		button.setName(name.toString());
		return button;
	}

	@Override
	public JRadioButton createJRadioButton(Object name, Icon icon) {
		JRadioButton button = new JRadioButton(icon);
		button.setName(name.toString());
		return button;
	}

	@Override
	public JRadioButton createJRadioButton(Object name, Icon icon, boolean selected) {
		JRadioButton button = new JRadioButton(icon, selected);
		button.setName(name.toString());
		return button;
	}

	@Override
	public JRadioButton createJRadioButton(Object name, String text) {
		JRadioButton button = new JRadioButton(text);
		button.setName(name.toString());
		return button;
	}

	@Override
	public JRadioButton createJRadioButton(Object name, String text, boolean selected) {
		JRadioButton button = new JRadioButton(text, selected);
		button.setName(name.toString());
		return button;
	}

	@Override
	public JRadioButton createJRadioButton(Object name, String text, Icon icon) {
		JRadioButton button = new JRadioButton(text, icon);
		button.setName(name.toString());
		return button;
	}

	@Override
	public JRadioButton createJRadioButton(Object name, String text, Icon icon, boolean selected) {
		JRadioButton button = new JRadioButton(text, icon, selected);
		button.setName(name.toString());
		return button;
	}

	/**
	 * Radio button menu items, like the toggle buttons below, are returned unnamed, because these
	 * methods take no name argument.
	 */
	@Override
	public JRadioButtonMenuItem createJRadioButtonMenuItem() {
		return new JRadioButtonMenuItem();
	}

	@Override
	public JRadioButtonMenuItem createJRadioButtonMenuItem(Action action) {
		return new JRadioButtonMenuItem(action);
	}

	@Override
	public JRadioButtonMenuItem createJRadioButtonMenuItem(Icon icon) {
		return new JRadioButtonMenuItem(icon);
	}

	@Override
	public JRadioButtonMenuItem createJRadioButtonMenuItem(Icon icon, boolean selected) {
		return new JRadioButtonMenuItem(icon, selected);
	}

	@Override
	public JRadioButtonMenuItem createJRadioButtonMenuItem(String text) {
		return new JRadioButtonMenuItem(text);
	}

	@Override
	public JRadioButtonMenuItem createJRadioButtonMenuItem(String text, boolean selected) {
		return new JRadioButtonMenuItem(text, selected);
	}

	@Override
	public JRadioButtonMenuItem createJRadioButtonMenuItem(String text, Icon icon) {
		return new JRadioButtonMenuItem(text, icon);
	}

	@Override
	public JRadioButtonMenuItem createJRadioButtonMenuItem(String text, Icon icon, boolean selected) {
		return new JRadioButtonMenuItem(text, icon, selected);
	}

	/**
	 * These are direct wrappers with no name argument. Each returns a new, unnamed JToggleButton.
	 */
	@Override
	public JToggleButton createJToggleButton() {
		return new JToggleButton();
	}

	@Override
	public JToggleButton createJToggleButton(Action action) {
		return new JToggleButton(action);
	}

	@Override
	public JToggleButton createJToggleButton(Icon icon) {
		return new JToggleButton(icon);
	}

	@Override
	public JToggleButton createJToggleButton(Icon icon, boolean selected) {
		return new JToggleButton(icon, selected);
	}

	@Override
	public JToggleButton createJToggleButton(String text) {
		return new JToggleButton(text);
	}

	@Override
	public JToggleButton createJToggleButton(String text, boolean selected) {
		return new JToggleButton(text, selected);
	}

	@Override
	public JToggleButton createJToggleButton(String text, Icon icon) {
		return new JToggleButton(text, icon);
	}

	@Override
	public JToggleButton createJToggleButton(String text, Icon icon, boolean selected) {
		return new JToggleButton(text, icon, selected);
	}

	@Override
	public JMenu createJMenu(Object name) {
		JMenu menu = new JMenu();
		menu.setName(name.toString());
		return menu;
	}

	@Override
	public JMenu createJMenu(Object name, Action action) {
		JMenu menu = new JMenu(action);
		menu.setName(name.toString());
		return menu;
	}

	@Override
	public JMenu createJMenu(Object name, String text) {
		JMenu menu = new JMenu(text);
		menu.setName(name.toString());
		return menu;
	}

	/**
	 * The isTearOff flag is passed straight to the JMenu constructor.
	 */
	@Override
	public JMenu createJMenu(Object name, String text, boolean isTearOff) {
		JMenu menu = new JMenu(text, isTearOff);
		menu.setName(name.toString());
		return menu;
	}

	/**
	 * Unlike most methods here, the text field methods build through newInstance, so the class
	 * mapped to the JTextField key is used. The empty arrays select that class's no-argument
	 * constructor.
	 */
	@Override
	public JTextField createJTextField(Object name) {
		JTextField textfield;
		Object[] params = new Object[] {
		};
		Class[] parameterClasses = new Class[] {
		};
		// The cast fails with ClassCastException if the mapped class is not a JTextField. The null
		// returned when no class loads at all would fail at setName.
		textfield = (JTextField) newInstance(ComponentTypeKeys.JTextField, params, parameterClasses);
		textfield.setName(name.toString());
		return textfield;
	}

	@Override
	public JTextField createJTextField(Object name, Document document, String text, int columns) {
		JTextField textfield;
		Object[] params = new Object[] {
				document, text, columns
		};
		Class[] parameterClasses = new Class[] {
				Document.class, String.class, int.class
		};
		textfield = (JTextField) newInstance(ComponentTypeKeys.JTextField, params, parameterClasses);
		textfield.setName(name.toString());
		return textfield;
	}

	@Override
	public JTextField createJTextField(Object name, int columns) {
		JTextField textfield;
		Object[] params = new Object[] {
				columns
		};
		Class[] parameterClasses = new Class[] {
				int.class
		};
		textfield = (JTextField) newInstance(ComponentTypeKeys.JTextField, params, parameterClasses);
		textfield.setName(name.toString());
		return textfield;
	}

	@Override
	public JTextField createJTextField(Object name, String text) {
		JTextField textfield;
		Object[] params = new Object[] {
				text
		};
		Class[] parameterClasses = new Class[] {
				String.class
		};
		textfield = (JTextField) newInstance(ComponentTypeKeys.JTextField, params, parameterClasses);
		textfield.setName(name.toString());
		textfield.setName(name.toString());
		return textfield;
	}

	@Override
	public JTextField createJTextField(Object name, String text, int columns) {
		JTextField textfield;
		Object[] params = new Object[] {
				text, columns
		};
		Class[] parameterClasses = new Class[] {
				String.class, int.class
		};
		textfield = (JTextField) newInstance(ComponentTypeKeys.JTextField, params, parameterClasses);
		textfield.setName(name.toString());
		return textfield;
	}

	@Override
	public JPasswordField createJPasswordField(Object name) {
		// Password fields are built directly, not through newInstance, so the JPassword key in the
		// map has no effect here.
		JPasswordField passwordfield = new JPasswordField();
		passwordfield.setName(name.toString());
		return passwordfield;
	}

	@Override
	public JPasswordField createJPasswordField(Object name, String text) {
		JPasswordField passwordfield = new JPasswordField(text);
		passwordfield.setName(name.toString());
		return passwordfield;
	}

	@Override
	public JFileChooser createJFileChooser(Object name) {
		JFileChooser chooser = new JFileChooser();
		chooser.setName(name.toString());
		return chooser;
	}

	@Override
	public JFileChooser createJFileChooser(Object name, File currentDirectory) {
		JFileChooser chooser = new JFileChooser(currentDirectory);
		chooser.setName(name.toString());
		return chooser;
	}

	@Override
	public JFileChooser createJFileChooser(Object name, File currentDirectory, FileSystemView fsv) {
		JFileChooser chooser = new JFileChooser(currentDirectory, fsv);
		chooser.setName(name.toString());
		return chooser;
	}

	@Override
	public JFileChooser createJFileChooser(Object name, FileSystemView fsv) {
		JFileChooser chooser = new JFileChooser(fsv);
		chooser.setName(name.toString());
		return chooser;
	}

	/**
	 * The string is a directory path that JFileChooser resolves itself; this overload and the File
	 * overload otherwise behave alike.
	 */
	@Override
	public JFileChooser createJFileChooser(Object name, String currentDirectoryPath) {
		JFileChooser chooser = new JFileChooser(currentDirectoryPath);
		chooser.setName(name.toString());
		return chooser;
	}

	@Override
	public JFileChooser createJFileChooser(Object name, String currentDirectory, FileSystemView fsv) {
		JFileChooser chooser = new JFileChooser(currentDirectory, fsv);
		chooser.setName(name.toString());
		return chooser;
	}

	@Override
	public JFrame createJFrame(Object name) {
		JFrame frame = new JFrame();
		frame.setName(name.toString());
		return frame;
	}

	/**
	 * The GraphicsConfiguration chooses the screen device the frame is created on.
	 */
	@Override
	public JFrame createJFrame(Object name, GraphicsConfiguration gc) {
		JFrame frame = new JFrame(gc);
		frame.setName(name.toString());
		return frame;
	}

	@Override
	public JFrame createJFrame(Object name, String title) {
		JFrame frame = new JFrame(title);
		frame.setName(name.toString());
		return frame;
	}

	@Override
	public JFrame createJFrame(Object name, String title, GraphicsConfiguration gc) {
		JFrame frame = new JFrame(title, gc);
		frame.setName(name.toString());
		return frame;
	}

	@Override
	public JTextArea createJTextArea(Object name) {
		JTextArea textArea = new JTextArea();
		textArea.setName(name.toString());
		return textArea;
	}

	@Override
	public JTextArea createJTextArea(Object name, Document doc) {
		JTextArea textArea = new JTextArea(doc);
		textArea.setName(name.toString());
		return textArea;
	}

	/**
	 * Passes the document, initial text, rows and columns straight to the JTextArea constructor.
	 */
	@Override
	public JTextArea createJTextArea(Object name, Document doc, String text, int rows, int columns) {
		JTextArea textArea = new JTextArea(doc, text, rows, columns);
		textArea.setName(name.toString());
		return textArea;
	}

	@Override
	public JTextArea createJTextArea(Object name, int rows, int columns) {
		JTextArea textArea = new JTextArea(rows, columns);
		textArea.setName(name.toString());
		return textArea;
	}

	@Override
	public JTextArea createJTextArea(Object name, String text) {
		JTextArea textArea = new JTextArea(text);
		textArea.setName(name.toString());
		return textArea;
	}

	@Override
	public JTextArea createJTextArea(Object name, String text, int rows, int columns) {
		JTextArea textArea = new JTextArea(text, rows, columns);
		textArea.setName(name.toString());
		return textArea;
	}

	@Override
	public JTabbedPane createJTabbedPane(Object name) {
		JTabbedPane tabbedPane = new JTabbedPane();
		tabbedPane.setName(name.toString());
		return tabbedPane;
	}

	/**
	 * tabPlacement is one of the SwingConstants edges, such as TOP or LEFT, where the tabs are
	 * drawn.
	 */
	@Override
	public JTabbedPane createJTabbedPane(Object name, int tabPlacement) {
		JTabbedPane tabbedPane = new JTabbedPane(tabPlacement);
		tabbedPane.setName(name.toString());
		return tabbedPane;
	}

	/**
	 * tabLayoutPolicy chooses what happens when the tabs do not fit in one run: wrap onto more
	 * runs, or scroll.
	 */
	@Override
	public JTabbedPane createJTabbedPane(Object name, int tabPlacement, int tabLayoutPolicy) {
		JTabbedPane tabbedPane = new JTabbedPane(tabPlacement, tabLayoutPolicy);
		tabbedPane.setName(name.toString());
		return tabbedPane;
	}

	@Override
	public JPanel createJPanel(Object name) {
		JPanel panel = new JPanel();
		panel.setName(name.toString());
		return panel;
	}

	@Override
	public JPanel createJPanel(Object name, boolean isDoubleBuffered) {
		JPanel panel = new JPanel(isDoubleBuffered);
		panel.setName(name.toString());
		return panel;
	}

	/**
	 * The layout manager is installed by the JPanel constructor itself, so setLayout does not need
	 * to be called afterwards.
	 */
	@Override
	public JPanel createJPanel(Object name, LayoutManager layout) {
		JPanel panel = new JPanel(layout);
		panel.setName(name.toString());
		return panel;
	}

	@Override
	public JPanel createJPanel(Object name, LayoutManager layout, boolean isDoubleBuffered) {
		JPanel panel = new JPanel(layout, isDoubleBuffered);
		panel.setName(name.toString());
		return panel;
	}

	@Override
	public JScrollPane createJScrollPane(Object name) {
		JScrollPane pane = new JScrollPane();
		pane.setName(name.toString());
		return pane;
	}

	@Override
	public JScrollPane createJScrollPane(Object name, Component view) {
		JScrollPane pane = new JScrollPane(view);
		pane.setName(name.toString());
		return pane;
	}

	/**
	 * The vertical scroll bar policy comes before the horizontal one, matching the JScrollPane
	 * constructor's argument order.
	 */
	@Override
	public JScrollPane createJScrollPane(Object name, Component view, int vsbPolicy, int hsbPolicy) {
		JScrollPane pane = new JScrollPane(view, vsbPolicy, hsbPolicy);
		pane.setName(name.toString());
		return pane;
	}

	@Override
	public JScrollPane createJScrollPane(Object name, int vsbPolicy, int hsbPolicy) {
		JScrollPane pane = new JScrollPane(vsbPolicy, hsbPolicy);
		pane.setName(name.toString());
		return pane;
	}

	@Override
	public JLabel createJLabel(Object name) {
		JLabel label = new JLabel();
		label.setName(name.toString());
		return label;
	}

	@Override
	public JLabel createJLabel(Object name, Icon icon) {
		JLabel label = new JLabel(icon);
		label.setName(name.toString());
		return label;
	}

	/**
	 * horizontalAlignment is a SwingConstants value such as LEFT, CENTER or RIGHT.
	 */
	@Override
	public JLabel createJLabel(Object name, Icon icon, int horizontalAlignment) {
		JLabel label = new JLabel(icon, horizontalAlignment);
		label.setName(name.toString());
		return label;
	}

	@Override
	public JLabel createJLabel(Object name, String text) {
		JLabel label = new JLabel(text);
		label.setName(name.toString());
		return label;
	}

	@Override
	public JLabel createJLabel(Object name, String text, Icon icon, int horizontalAlignment) {
		JLabel label = new JLabel(text, icon, horizontalAlignment);
		label.setName(name.toString());
		return label;
	}

	@Override
	public JLabel createJLabel(Object name, String text, int horizontalAlignment) {
		JLabel label = new JLabel(text, horizontalAlignment);
		label.setName(name.toString());
		return label;
	}

	@Override
	public JEditorPane createJEditorPane(Object name) {
		JEditorPane pane = new JEditorPane();
		pane.setName(name.toString());
		return pane;
	}

	/**
	 * The string is read as a URL and the page is loaded while the pane is built. The IOException
	 * is passed on to the caller unchanged.
	 */
	@Override
	public JEditorPane createJEditorPane(Object name, String url) throws IOException {
		JEditorPane pane = new JEditorPane(url);
		pane.setName(name.toString());
		return pane;
	}

	/**
	 * type is a content type such as "text/html", and it decides how text is rendered.
	 */
	@Override
	public JEditorPane createJEditorPane(Object name, String type, String text) {
		JEditorPane pane = new JEditorPane(type, text);
		pane.setName(name.toString());
		return pane;
	}

	@Override
	public JEditorPane createJEditorPane(Object name, URL url) throws IOException {
		JEditorPane pane = new JEditorPane(url);
		pane.setName(name.toString());
		return pane;
	}

	@Override
	public JTree createJTree(Object name) {
		JTree tree = new JTree();
		tree.setName(name.toString());
		return tree;
	}

	@Override
	public JTree createJTree(Object name, TreeModel model) {
		JTree tree = new JTree(model);
		tree.setName(name.toString());
		return tree;
	}

	/**
	 * Builds the tree directly from a root node, without a separate TreeModel.
	 */
	@Override
	public JTree createJTree(Object name, TreeNode root) {
		JTree tree = new JTree(root);
		tree.setName(name.toString());
		return tree;
	}

	/**
	 * Spinners are built through newInstance, so the class mapped to the JSpinner key is used. The
	 * empty arrays select its no-argument constructor.
	 */
	@Override
	public JSpinner createJSpinner(Object name) {
		JSpinner spinner;
		Object[] params = new Object[] {
		};
		Class[] parameterClasses = new Class[] {
		};
		spinner = (JSpinner) newInstance(ComponentTypeKeys.JSpinner, params, parameterClasses);
		spinner.setName(name.toString());
		return spinner;
	}

	/**
	 * SpinnerModel.class must match the declared parameter type of the constructor exactly.
	 * Passing the model's concrete class, such as SpinnerNumberModel.class, would find no
	 * constructor and end in the RuntimeException from newInstance.
	 */
	@Override
	public JSpinner createJSpinner(Object name, SpinnerModel model) {
		JSpinner spinner;
		Object[] params = new Object[] {
			model
		};
		Class[] parameterClasses = new Class[] {
			SpinnerModel.class
		};
		spinner = (JSpinner) newInstance(ComponentTypeKeys.JSpinner, params, parameterClasses);
		spinner.setName(name.toString());
		return spinner;
	}

}
