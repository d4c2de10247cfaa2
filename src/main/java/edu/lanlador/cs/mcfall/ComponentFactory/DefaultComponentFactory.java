package edu.lanlador.cs.mcfall.ComponentFactory;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BoundedRangeModel;
import javax.swing.ComboBoxModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.ListModel;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.Document;

/**
 * DefaultComponentFactory class factory that creates the components.  The
 * listeners registered with this factory are automatically added to each
 * component it creates.
 * This class is also a singleton class.
 * @see BaseComponentFactory
 */
public class DefaultComponentFactory extends BaseComponentFactory
{
    /**
     * The key that stores the factory implementation class name within the
     * System properties.
     */
    public static final String FACTORY_CLASS_PROPERTY_KEY = "etext.ComponentFactoryClass";

    /* The singleton instance of this factory. */
    protected static ComponentFactory instance;

    /* The list of action listeners to add to the new components. */
    protected List<ActionListener> actionListeners;
    /* The list of item listeners to add to the new components. */
    protected List<ItemListener> itemListeners;
    /* The list of list selection listeners registered with the factory. */
    protected List<ListSelectionListener> listSelectionListeners;
    /* The list of change listeners to add to the new components. */
    protected List<ChangeListener> changeListeners;

    /**
     * Constructor that initializes the listener lists.
     */
    protected DefaultComponentFactory ()
    {
        // LinkedList keeps registration order and allows duplicates. A listener added twice is
        // attached twice to each new component and is called twice per event.
        actionListeners = new LinkedList<ActionListener> ();
        itemListeners = new LinkedList<ItemListener> ();
        listSelectionListeners = new LinkedList<ListSelectionListener> ();
        changeListeners = new LinkedList<ChangeListener> ();
    }

    /**
     * This operation grants access to the singleton instance of the factory.
     * The factory implementation depends on the "etext.ComponentFactoryClass"
     * System property.  This property is expected to be set if another
     * component factory is to be used.  If set, an attempt is made to directly
     * use this factory; if unset, the default factory class name is used.
     * If the class cannot be loaded or instantiated, a new default factory
     * is returned.
     *
     * @return the instance of the component factory.
     */
    public static ComponentFactory getInstance ()
    {
        // Once a factory has been stored, the system property is never read again. Changing it
        // after the first successful call has no effect.
        if ( instance != null )
        {
            return instance;
        }

        // The property is read on every call until a factory has been stored. A null result means
        // the property is unset.
        String componentFactoryClassName =
            System.getProperty ( FACTORY_CLASS_PROPERTY_KEY );

        Class componentFactoryClass = null;

        if ( componentFactoryClassName == null )
        {
            // This name is used only when the property is unset. It goes through the same load,
            // construct and cast steps as a name given in the property.
            componentFactoryClassName =
                "edu.lanlador.cs.mcfall.ComponentFactory.DefaultComponentFactory";
        }

        try
        {
            // Class.forName loads and initializes the named class through this class's loader. A
            // name that cannot be found ends in the ClassNotFoundException branch.
            componentFactoryClass = Class.forName ( componentFactoryClassName );

            // The named class must be DefaultComponentFactory or a subclass of it for this cast to
            // succeed. It also needs a no-argument constructor that this class is allowed to call.
            // instance is assigned only after construction returns. When one of the exceptions
            // below is caught, a plain DefaultComponentFactory is stored instead, so later calls
            // return that same factory.
            instance = (DefaultComponentFactory) componentFactoryClass.newInstance ();

            return instance;

        }
        catch ( ClassNotFoundException e )
        {
            // Improper ClassName specified, 
            // use default factory instead.
            return instance = new DefaultComponentFactory ();
        }
        catch ( InstantiationException e )
        {
            // Problem instantiating the class, 
            // use default factory instead.
            return instance = new DefaultComponentFactory ();
        }
        catch ( IllegalAccessException e )
        {
            // Access problem with the class chosen,
            // use default factory instead.
            return instance = new DefaultComponentFactory ();
        }
    }

    /**
     * Remove an action listener from the factory.
     * @param listener the listener.
     */
    public void removeActionListener ( ActionListener listener )
    {
        // List.remove drops only the first entry equal to the argument. A listener registered
        // twice therefore stays registered once. A listener not in the list leaves the list
        // unchanged. Components created earlier keep the listener.
        actionListeners.remove ( listener );
    }

    /**
     * Add a listener to components that are created.
     * @param listener the listener.
     */
    public void addActionListener ( ActionListener listener )
    {
        // Only components created after this call receive the listener; components already built
        // are not touched. Adding the same listener again adds a second entry. With A, B, A
        // registered, each new button gets A, B and A.
        actionListeners.add ( listener );
    }

    /**
     * Add an item listener that is applied to created components.
     * @param listener the listener.
     */
    public void addItemListener ( ItemListener listener )
    {
        // Applies only to components created after this call. Duplicates are kept, so adding twice
        // attaches twice.
        itemListeners.add ( listener );
    }

    /**
     * Add a change listener that is applied to created components.
     * @param listener the listener.
     */
    public void addChangeListener ( ChangeListener listener )
    {
        // Applies only to components created after this call. Duplicates are kept, so adding twice
        // attaches twice.
        changeListeners.add ( listener );
    }

    /**
     * Remove a change listener from the factory.
     * @param listener the listener.
     */
    public void removeChangeListener ( ChangeListener listener )
    {
        // Removes only the first equal entry and does not detach the listener from components
        // already created.
        changeListeners.remove ( listener );
    }

    /**
     * Remove an item listener from the factory.
     * @param listener the listener.
     */
    public void removeItemListener ( ItemListener listener )
    {
        // Removes only the first equal entry and does not detach the listener from components
        // already created.
        itemListeners.remove ( listener );
    }

    /**
     * Add a list selection listener to the factory.
     * @param listener the listener.
     */
    public void addListSelectionListener ( ListSelectionListener listener )
    {
        listSelectionListeners.add ( listener );
    }

    /**
     * Remove a list selection listener from the factory.
     * @param listener the listener.
     */
    public void removeListSelectionListener ( ListSelectionListener listener )
    {
        listSelectionListeners.remove ( listener );
    }

    /**
     * Create a JButton.
     * @param name the name of the component.
     * @return the button.
     * @see javax.swing.JButton#JButton()
     */
    public JButton createJButton ( final Object name )
    {
        JButton button = super.createJButton ( name );
        // The base factory builds the button first, and the listeners registered at this moment
        // are attached afterwards. JButton inherits addActionListener, addItemListener and
        // addChangeListener from AbstractButton, so all three lists apply.
        setupListeners ( button );
        return button;
    }

    /**
     * Create a JButton.
     * @param name the name of the component.
     * @param action the action to use.
     * @return the button.
     * @see javax.swing.JButton#JButton(Action)
     */
    public JButton createJButton ( final Object name, Action action )
    {
        JButton button = super.createJButton ( name, action );
        // The Action already drives the button. The factory's action listeners are added alongside
        // it rather than replacing it.
        setupListeners ( button );
        return button;
    }

    /**
     * Create a JButton.
     * @param name the name of the component.
     * @param icon the icon.
     * @return the button.
     * @see javax.swing.JButton#JButton(Icon)
     */
    public JButton createJButton ( final Object name, final Icon icon )
    {
        JButton button = super.createJButton ( name, icon );
        setupListeners ( button );
        return button;
    }

    /**
     * Create a JButton.
     * @param name the name of the component.
     * @param text the text string.
     * @return the button.
     * @see javax.swing.JButton#JButton(String)
     */
    public JButton createJButton ( final Object name, final String text )
    {
        JButton button = super.createJButton ( name, text );
        setupListeners ( button );
        return button;
    }

    /**
     * Create a JButton.
     * @param name the name of the component.
     * @param text the text string.
     * @param icon the icon.
     * @return the button.
     * @see javax.swing.JButton#JButton(String, Icon)
     */
    public JButton createJButton ( final Object name, final String text,
                                   final Icon icon )
    {
        JButton button = super.createJButton ( name, text, icon );
        setupListeners ( button );
        return button;
    }

    /**
     * Create a JCheckBox.
     * @param name the name of the component.
     * @return the button.
     * @see javax.swing.JCheckBox#JCheckBox()
     */
    public JCheckBox createJCheckBox ( final Object name )
    {
        JCheckBox checkbox = super.createJCheckBox ( name );
        // JCheckBox inherits all three add methods from AbstractButton, so action, item and change
        // listeners all attach.
        setupListeners ( checkbox );
        return checkbox;
    }

    /**
     * Create a JCheckBox.
     * @param name the name of the component.
     * @param action the action to use.
     * @return the button.
     * @see javax.swing.JCheckBox#JCheckBox(Action)
     */
    public JCheckBox createJCheckBox ( final Object name, Action action )
    {
        JCheckBox checkbox = super.createJCheckBox ( name, action );
        setupListeners ( checkbox );
        return checkbox;
    }

    /**
     * Create a JCheckBox.
     * @param name the name of the component.
     * @param icon the icon.
     * @return the JCheckBox.
     * @see javax.swing.JCheckBox#JCheckBox(Icon)
     */
    public JCheckBox createJCheckBox ( final Object name, final Icon icon )
    {
        JCheckBox checkbox = super.createJCheckBox ( name, icon );
        setupListeners ( checkbox );
        return checkbox;
    }

    /**
     * Create a JCheckBox.
     * @param name the name of the component.
     * @param icon the icon.
     * @param isSelected the selection state.
     * @return the JCheckBox.
     * @see javax.swing.JCheckBox#JCheckBox(Icon, boolean)
     */
    public JCheckBox createJCheckBox ( final Object name, final Icon icon,
                                       final boolean isSelected )
    {
        JCheckBox checkbox = super.createJCheckBox ( name, icon, isSelected );
        setupListeners ( checkbox );
        return checkbox;
    }

    /**
     * Create a JCheckBox.
     * @param name the name of the component.
     * @param text the text string.
     * @return the JCheckBox.
     * @see javax.swing.JCheckBox#JCheckBox(String)
     */
    public JCheckBox createJCheckBox ( final Object name, final String text )
    {
        JCheckBox checkbox = super.createJCheckBox ( name, text );
        setupListeners ( checkbox );
        return checkbox;
    }

    /**
     * Create a JCheckBox.
     * @param name the name of the component.
     * @param text the text string.
     * @param isSelected the selection state.
     * @return the JCheckBox.
     * @see javax.swing.JCheckBox#JCheckBox(String, boolean)
     */
    public JCheckBox createJCheckBox ( final Object name, final String text,
                                       final boolean isSelected )
    {
        JCheckBox checkbox = super.createJCheckBox ( name, text, isSelected );
        setupListeners ( checkbox );
        return checkbox;
    }

    /**
     * Create a JCheckBox.
     * @param name the name of the component.
     * @param text the text string.
     * @param icon the icon to use.
     * @return the JCheckBox.
     * @see javax.swing.JCheckBox#JCheckBox(String, Icon)
     */
    public JCheckBox createJCheckBox ( final Object name, final String text,
                                       final Icon icon )
    {
        JCheckBox checkbox = super.createJCheckBox ( name, text, icon );
        setupListeners ( checkbox );
        return checkbox;
    }

    /**
     * Create a JCheckBox.
     * @param name the name of the component.
     * @param text the text string.
     * @param icon the icon to use.
     * @param isSelected the selection state.
     * @return the JCheckBox.
     * @see javax.swing.JCheckBox#JCheckBox(String, Icon, boolean)
     */
    public JCheckBox createJCheckBox ( final Object name, final String text,
                                       final Icon icon,
                                       final boolean isSelected )
    {
        JCheckBox checkbox = super.createJCheckBox ( name, text, icon, isSelected );
        setupListeners ( checkbox );
        return checkbox;
    }

    /**
     * Create a JCheckBoxMenuItem.
     * @param name the name of the component.
     * @return the JCheckBoxMenuItem.
     * @see javax.swing.JCheckBoxMenuItem#JCheckBoxMenuItem()
     */
    public JCheckBoxMenuItem createJCheckBoxMenuItem ( final Object name )
    {
        JCheckBoxMenuItem checkbox = super.createJCheckBoxMenuItem ( name );
        // JCheckBoxMenuItem is an AbstractButton too, so all three lists apply.
        setupListeners ( checkbox );
        return checkbox;
    }

    /**
     * Create a JCheckBoxMenuItem.
     * @param name the name of the component.
     * @param action the action to use.
     * @return the JCheckBoxMenuItem.
     * @see javax.swing.JCheckBoxMenuItem#JCheckBoxMenuItem(Action)
     */
    public JCheckBoxMenuItem createJCheckBoxMenuItem ( final Object name,
                                                       Action action )
    {
        JCheckBoxMenuItem checkbox = super.createJCheckBoxMenuItem ( name, action );
        setupListeners ( checkbox );
        return checkbox;
    }

    /**
     * Create a JCheckBoxMenuItem.
     * @param name the name of the component.
     * @param icon the icon.
     * @return the JCheckBoxMenuItem.
     * @see javax.swing.JCheckBoxMenuItem#JCheckBoxMenuItem(Icon)
     */
    public JCheckBoxMenuItem createJCheckBoxMenuItem ( final Object name,
                                                       final Icon icon )
    {
        JCheckBoxMenuItem checkbox = super.createJCheckBoxMenuItem ( name, icon );
        setupListeners ( checkbox );
        return checkbox;
    }

    /**
     * Create a JCheckBoxMenuItem.
     * @param name the name of the component.
     * @param icon the icon.
     * @param isSelected the selection state.
     * @return the JCheckBoxMenuItem.
     */
    public JCheckBoxMenuItem createJCheckBoxMenuItem ( final Object name,
                                                       final Icon icon,
                                                       final boolean isSelected )
    {
        JCheckBoxMenuItem checkbox = super.createJCheckBoxMenuItem ( name, icon,
                                                                     isSelected );
        setupListeners ( checkbox );
        return checkbox;
    }

    /**
     * Create a JCheckBoxMenuItem.
     * @param name the name of the component.
     * @param text the text.
     * @return the JCheckBoxMenuItem.
     * @see javax.swing.JCheckBoxMenuItem#JCheckBoxMenuItem(String)
     */
    public JCheckBoxMenuItem createJCheckBoxMenuItem ( final Object name,
                                                       final String text )
    {
        JCheckBoxMenuItem checkbox = super.createJCheckBoxMenuItem ( name, text );
        setupListeners ( checkbox );
        return checkbox;
    }

    /**
     * Create a JCheckBoxMenuItem.
     * @param name the name of the component.
     * @param text the text.
     * @param isSelected the selection state.
     * @return the JCheckBoxMenuItem.
     * @see javax.swing.JCheckBoxMenuItem#JCheckBoxMenuItem(String, boolean)
     */
    public JCheckBoxMenuItem createJCheckBoxMenuItem ( final Object name,
                                                       final String text,
                                                       final boolean isSelected )
    {
        JCheckBoxMenuItem checkbox = super.createJCheckBoxMenuItem ( name, text,
                                                                     isSelected );
        setupListeners ( checkbox );
        return checkbox;
    }

    /**
     * Create a JCheckBoxMenuItem.
     * @param name the name of the component.
     * @param text the text.
     * @param icon the icon.
     * @return the JCheckBoxMenuItem.
     * @see javax.swing.JCheckBoxMenuItem#JCheckBoxMenuItem(String, Icon)
     */
    public JCheckBoxMenuItem createJCheckBoxMenuItem ( final Object name,
                                                       final String text,
                                                       final Icon icon )
    {
        JCheckBoxMenuItem checkbox = super.createJCheckBoxMenuItem ( name, text,
                                                                     icon );
        setupListeners ( checkbox );
        return checkbox;
    }

    /**
     * Create a JCheckBoxMenuItem.
     * @param name the name of the component.
     * @param text the text.
     * @param icon the icon.
     * @param isSelected the selection state.
     * @return the JCheckBoxMenuItem.
     * @see javax.swing.JCheckBoxMenuItem#JCheckBoxMenuItem(String, Icon, boolean)
     */
    public JCheckBoxMenuItem createJCheckBoxMenuItem ( final Object name,
                                                       final String text,
                                                       final Icon icon,
                                                       final boolean isSelected )
    {
        JCheckBoxMenuItem checkbox = super.createJCheckBoxMenuItem ( name, text, icon,
                                                                     isSelected );
        setupListeners ( checkbox );
        return checkbox;
    }

    /**
     * Create a JComboBox.
     * @param name the name of the component.
     * @return the JComboBox.
     * @see javax.swing.JComboBox#JComboBox()
     */
    public JComboBox createJComboBox ( final Object name )
    {
        JComboBox combobox = super.createJComboBox ( name );
        // JComboBox has addActionListener and addItemListener but no addChangeListener, so the
        // factory's change listeners are skipped for it.
        setupListeners ( combobox );
        return combobox;
    }

    /**
     * Create a JComboBox.
     * @param name the name of the component.
     * @param model the combobox model.
     * @return the JComboBox.
     * @see javax.swing.JComboBox#JComboBox(ComboBoxModel)
     */
    public JComboBox createJComboBox ( final Object name,
                                       final ComboBoxModel model )
    {
        JComboBox combobox = super.createJComboBox ( name, model );
        setupListeners ( combobox );
        return combobox;
    }

    /**
     * Create a JComboBox.
     * @param name the name of the component.
     * @param items the array strings for the items to be used in the combo box.
     * @return the JComboBox.
     * @see javax.swing.JComboBox#JComboBox(Object[])
     */
    public JComboBox createJComboBox ( final Object name,
                                       final Object[] items )
    {
        JComboBox combobox = super.createJComboBox ( name, items );
        setupListeners ( combobox );
        return combobox;
    }

    /**
     * Create a JComboBox.
     * @param name the name of the component.
     * @param items the vector of items to be used in the combo box.
     * @return the JComboBox.
     * @see javax.swing.JComboBox#JComboBox(Vector)
     */
    public JComboBox createJComboBox ( final Object name,
                                       final Vector<?> items )
    {
        JComboBox combobox = super.createJComboBox ( name, items );
        setupListeners ( combobox );
        return combobox;
    }

    /**
     * Create a JComboBox.
     * @param name the name of the component.
     * @param items the collection of items to be used in the combo box.
     * @return the JComboBox.
     * @see javax.swing.JComboBox#JComboBox(Object[])
     */
    public JComboBox createJComboBox ( final Object name,
                                       final Collection<?> items )
    {
        JComboBox combobox = super.createJComboBox ( name, items );
        setupListeners ( combobox );
        return combobox;
    }

    /**
     * Create a JList.
     * @param name the name of the component.
     * @return the JList.
     * @see javax.swing.JList#JList()
     */
    public JList createJList ( final Object name )
    {
        JList list = super.createJList ( name );
        // A plain JList has addListSelectionListener only, so only the factory's list selection
        // listeners attach to it.
        setupListeners ( list );
        return list;
    }

    /**
     * Create a JTextField.
     * @param name the name of the component.
     * @param doc the document.
     * @param text the text.
     * @param columns the columns.
     * @return the JTextField.
     * @see javax.swing.JTextField#JTextField(Document, String, int)
     */
    public JTextField createJTextField ( final Object name, final Document doc,
                                         final String text, final int columns )
    {
        JTextField field = super.createJTextField ( name, doc, text, columns );
        // JTextField has addActionListener only, and its action listeners fire when Enter is
        // pressed in the field. Item and change listeners are skipped.
        setupListeners ( field );
        return field;
    }

    /**
     * Create a JTextField.
     * @param name the name of the component.
     * @param columns the columns.
     * @return the JTextField.
     * @see javax.swing.JTextField#JTextField(int)
     */
    public JTextField createJTextField ( final Object name, final int columns )
    {
        JTextField field = super.createJTextField ( name, columns );
        setupListeners ( field );
        return field;
    }

    /**
     * Create a JTextField.
     * @param name the name of the component.
     * @param text the text.
     * @param columns the columns.
     * @return the JTextField.
     * @see javax.swing.JTextField#JTextField(String, int)
     */
    public JTextField createJTextField ( final Object name, final String text,
                                         final int columns )
    {
        JTextField field = super.createJTextField ( name, text, columns );
        setupListeners ( field );
        return field;
    }

    /**
     * Create a JTextField.
     * @param name the name of the component.
     * @param text the text.
     * @return the JTextField.
     * @see javax.swing.JTextField#JTextField(String)
     */
    public JTextField createJTextField ( final Object name,
                                         final String text )
    {
        JTextField field = super.createJTextField ( name, text );
        setupListeners ( field );
        return field;
    }

    /**
     * Create a JTextField.
     * @param name the name of the component.
     * @return the JTextField.
     * @see javax.swing.JTextField#JTextField()
     */
    public JTextField createJTextField ( final Object name )
    {
        JTextField field = super.createJTextField ( name );
        setupListeners ( field );
        return field;
    }

    /**
     * Create a JPanel.
     * @param name the name of the component.
     * @param isDoubleBuffered is the panel double buffered?
     * @return the JPanel.
     * @see javax.swing.JPanel#JPanel(boolean)
     */
    public JPanel createJPanel ( final Object name,
                                 final boolean isDoubleBuffered )
    {
        JPanel panel = super.createJPanel ( name, isDoubleBuffered );
        // A plain JPanel has none of the three add methods. The call attaches nothing unless the
        // base factory returned a subclass that declares them.
        setupListeners ( panel );
        return panel;
    }

    /**
     * Create a JPanel.
     * @param name the name of the component.
     * @param layout the layout manager for the panel.
     * @param isDoubleBuffered is the panel double buffered?
     * @return the JPanel.
     * @see javax.swing.JPanel#JPanel(LayoutManager, boolean)
     */
    public JPanel createJPanel ( final Object name,
                                 LayoutManager layout,
                                 final boolean isDoubleBuffered )
    {
        JPanel panel = super.createJPanel ( name, layout, isDoubleBuffered );
        setupListeners ( panel );
        return panel;
    }

    /**
     * Create a JPanel.
     * @param name the name of the component.
     * @param layout the layout manager for the panel.
     * @return the JPanel.
     * @see javax.swing.JPanel#JPanel(LayoutManager)
     */
    public JPanel createJPanel ( final Object name, LayoutManager layout )
    {
        JPanel panel = super.createJPanel ( name, layout );
        setupListeners ( panel );
        return panel;
    }

    /**
     * Create a JPanel.
     * @param name the name of the component.
     * @return the JPanel.
     * @see javax.swing.JPanel#JPanel()
     */
    public JPanel createJPanel ( final Object name )
    {
        JPanel panel = super.createJPanel ( name );
        setupListeners ( panel );
        return panel;
    }

    /**
     * Create a JPasswordField.
     * @param name the name of the component.
     * @return the JPasswordField.
     * @see javax.swing.JPasswordField#JPasswordField()
     */
    public JPasswordField createJPasswordField ( final Object name )
    {
        JPasswordField field = super.createJPasswordField ( name );
        // JPasswordField extends JTextField, so it takes the factory's action listeners only.
        setupListeners ( field );
        return field;
    }

    /**
     * Create a JPasswordField.
     * @param name the name of the component.
     * @param text the text.
     * @return the JPasswordField.
     * @see javax.swing.JPasswordField#JPasswordField(String)
     */
    public JPasswordField createJPasswordField ( final Object name,
                                                 final String text )
    {
        JPasswordField field = super.createJPasswordField ( name, text );
        setupListeners ( field );
        return field;
    }

    /**
     * Create a JScrollPane.
     * @param name the name of the component.
     * @param view the view component.
     * @param vsbPolicy the policy for the vsb.
     * @param hsbPolicy the policy for the hsb.
     * @return the JScrollPane.
     * @see javax.swing.JScrollPane#JScrollPane(Component, int, int)
     */
    public JScrollPane createJScrollPane ( final Object name, Component view,
                                           final int vsbPolicy,
                                           final int hsbPolicy )
    {
        JScrollPane pane = super.createJScrollPane ( name, view, vsbPolicy, hsbPolicy );
        // JScrollPane has none of the three add methods, so no factory listener attaches to the
        // pane itself. The view component keeps whatever listeners it had when it was passed in.
        setupListeners ( pane );
        return pane;
    }

    /**
     * Create a JScrollPane.
     * @param name the name of the component.
     * @param view the view component.
     * @return the JScrollPane.
     * @see javax.swing.JScrollPane#JScrollPane(Component)
     */
    public JScrollPane createJScrollPane ( final Object name, Component view )
    {
        JScrollPane pane = super.createJScrollPane ( name, view );
        setupListeners ( pane );
        return pane;
    }

    /**
     * Create a JScrollPane.
     * @param name the name of the component.
     * @param vsbPolicy the policy for the vsb.
     * @param hsbPolicy the policy for the hsb.
     * @return the JScrollPane.
     * @see javax.swing.JScrollPane#JScrollPane(int,int)
     */
    public JScrollPane createJScrollPane ( final Object name, final int vsbPolicy,
                                           final int hsbPolicy )
    {
        JScrollPane pane = super.createJScrollPane ( name, vsbPolicy, hsbPolicy );
        setupListeners ( pane );
        return pane;
    }

    /**
     * Create a JScrollPane.
     * @param name the name of the component.
     * @return the JScrollPane.
     * @see javax.swing.JScrollPane#JScrollPane()
     */
    public JScrollPane createJScrollPane ( final Object name )
    {
        JScrollPane pane = super.createJScrollPane ( name );
        setupListeners ( pane );
        return pane;
    }

    /**
     * Create a JList.
     * @param name the name of the component.
     * @param model the list model.
     * @return the JList.
     * @see javax.swing.JList#JList(ListModel)
     */
    public JList createJList ( final Object name, ListModel model )
    {
        JList list = super.createJList ( name, model );
        setupListeners ( list );
        return list;
    }

    /**
     * Create a JList.
     * @param name the name of the component.
     * @param items the array of items.
     * @return the JList.
     * @see javax.swing.JList#JList(Object[])
     */
    public JList createJList ( final Object name, final Object[] items )
    {
        JList list = super.createJList ( name, items );
        setupListeners ( list );
        return list;
    }

    /**
     * Create a JList.
     * @param name the name of the component.
     * @param items the vector of items.
     * @return the JList.
     * @see javax.swing.JList#JList(Vector)
     */
    public JList createJList ( final Object name, final Vector<?> items )
    {
        JList list = super.createJList ( name, items );
        setupListeners ( list );
        return list;
    }

    /**
     * Create a JList.
     * @param name the name of the component.
     * @param items the collection of items.
     * @return the JList.
     * @see javax.swing.JList#JList(Object[])
     */
    public JList createJList ( final Object name, final Collection<?> items )
    {
        JList list = super.createJList ( name, items );
        setupListeners ( list );
        return list;
    }

    /**
     * Create a JMenuItem.
     * @param name the name of the component.
     * @return the JMenuItem.
     * @see javax.swing.JMenuItem#JMenuItem()
     */
    public JMenuItem createJMenuItem ( final Object name )
    {
        JMenuItem item = super.createJMenuItem ( name );
        // JMenuItem is an AbstractButton, so action, item and change listeners all attach.
        setupListeners ( item );
        return item;
    }

    /**
     * Create a JMenuItem.
     * @param name the name of the component.
     * @param action the action.
     * @return the JMenuItem.
     * @see javax.swing.JMenuItem#JMenuItem(Action)
     */
    public JMenuItem createJMenuItem ( final Object name, Action action )
    {
        JMenuItem item = super.createJMenuItem ( name, action );
        setupListeners ( item );
        return item;
    }

    /**
     * Create a JMenuItem.
     * @param name the name of the component.
     * @param icon the icon.
     * @return the JMenuItem.
     * @see javax.swing.JMenuItem#JMenuItem(Icon)
     */
    public JMenuItem createJMenuItem ( final Object name, final Icon icon )
    {
        JMenuItem item = super.createJMenuItem ( name, icon );
        setupListeners ( item );
        return item;
    }

    /**
     * Create a JMenuItem.
     * @param name the name of the component.
     * @param text the text.
     * @return the JMenuItem.
     * @see javax.swing.JMenuItem#JMenuItem(String)
     */
    public JMenuItem createJMenuItem ( final Object name, final String text )
    {
        JMenuItem item = super.createJMenuItem ( name, text );
        setupListeners ( item );
        return item;
    }

    /**
     * Create a JMenuItem.
     * @param name the name of the component.
     * @param text the text.
     * @param icon the icon.
     * @return the JMenuItem.
     * @see javax.swing.JMenuItem#JMenuItem(String, Icon)
     */
    public JMenuItem createJMenuItem ( final Object name, final String text,
                                       final Icon icon )
    {
        JMenuItem item = super.createJMenuItem ( name, text, icon );
        setupListeners ( item );
        return item;
    }

    /**
     * Create a JMenuItem.
     * @param name the name of the component.
     * @param text the text.
     * @param mnemonic the mnemonic.
     * @return the JMenuItem.
     * @see javax.swing.JMenuItem#JMenuItem(String, int)
     */
    public JMenuItem createJMenuItem ( final Object name, final String text,
                                       final int mnemonic )
    {
        JMenuItem item = super.createJMenuItem ( name, text, mnemonic );
        setupListeners ( item );
        return item;
    }

    /**
     * Create a JProgressBar.
     * @return the JProgressBar.
     * @see javax.swing.JProgressBar#JProgressBar()
     */
    public JProgressBar createJProgressBar ()
        {
        JProgressBar progressBar = super.createJProgressBar ();
        // JProgressBar has addChangeListener only, so only the factory's change listeners attach.
        // They are called when the bar's model changes.
        setupListeners ( progressBar );
        return progressBar;
    }

    /**
     * Create a JProgressBar.
     * @param model the BoundedRangeModel model.
     * @return the JProgressBar.
     * @see javax.swing.JProgressBar#JProgressBar(BoundedRangeModel)
     */
    public JProgressBar createJProgressBar ( BoundedRangeModel model )
        {
        JProgressBar progressBar = super.createJProgressBar ( model );
        setupListeners ( progressBar );
        return progressBar;
    }

    /**
     * Create a JProgressBar.
     * @param orientation the orientation.
     * @return the JProgressBar.
     * @see javax.swing.JProgressBar#JProgressBar(int)
     */
    public JProgressBar createJProgressBar ( final int orientation )
        {
        JProgressBar progressBar = super.createJProgressBar ( orientation );
        setupListeners ( progressBar );
        return progressBar;
    }

    /**
     * Create a JProgressBar.
     * @param min the minimum.
     * @param max the maximum.
     * @return the JProgressBar.
     * @see javax.swing.JProgressBar#JProgressBar(int, int)
     */
    public JProgressBar createJProgressBar ( final int min, final int max )
        {
        JProgressBar progressBar = super.createJProgressBar ( min, max );
        setupListeners ( progressBar );
        return progressBar;
    }

    /**
     * Create a JProgressBar.
     * @param orientation the orientation.
     * @param min the minimum.
     * @param max the maximum.
     * @return the JProgressBar.
     * @see javax.swing.JProgressBar#JProgressBar(int, int, int)
     */
    public JProgressBar createJProgressBar ( final int orientation, final int min, final int max )
        {
        JProgressBar progressBar = super.createJProgressBar ( orientation, min, max );
        setupListeners ( progressBar );
        return progressBar;
    }

    /**
     * Create a JRadioButton.
     * @param name the name of the component.
     * @return the JRadioButton.
     * @see javax.swing.JRadioButton#JRadioButton()
     */
    public JRadioButton createJRadioButton ( final Object name )
    {
        JRadioButton button = super.createJRadioButton ( name );
        // JRadioButton inherits all three add methods from AbstractButton, so all three lists
        // apply.
        setupListeners ( button );
        return button;
    }

    /**
     * Create a JRadioButton.
     * @param name the name of the component.
     * @param action the action.
     * @return the JRadioButton.
     * @see javax.swing.JRadioButton#JRadioButton(Action)
     */
    public JRadioButton createJRadioButton ( final Object name, Action action )
    {
        JRadioButton button = super.createJRadioButton ( name, action );
        setupListeners ( button );
        return button;
    }

    /**
     * Create a JRadioButton.
     * @param name the name of the component.
     * @param icon the icon.
     * @return the JRadioButton.
     * @see javax.swing.JRadioButton#JRadioButton(Icon)
     */
    public JRadioButton createJRadioButton ( final Object name, final Icon icon )
    {
        JRadioButton button = super.createJRadioButton ( name, icon );
        setupListeners ( button );
        return button;
    }

    /**
     * Create a JRadioButton.
     * @param name the name of the component.
     * @param icon the icon.
     * @param isSelected the selection state.
     * @return the JRadioButton.
     * @see javax.swing.JRadioButton#JRadioButton(Icon, boolean)
     */
    public JRadioButton createJRadioButton ( final Object name, final Icon icon,
                                             final boolean isSelected )
    {
        JRadioButton button = super.createJRadioButton ( name, icon, isSelected );
        setupListeners ( button );
        return button;
    }

    /**
     * Create a JRadioButton.
     * @param name the name of the component.
     * @param text the text.
     * @return the JRadioButton.
     * @see javax.swing.JRadioButton#JRadioButton(String)
     */
    public JRadioButton createJRadioButton ( final Object name, final String text )
    {
        JRadioButton button = super.createJRadioButton ( name, text );
        setupListeners ( button );
        return button;
    }

    /**
     * Create a JRadioButton.
     * @param name the name of the component.
     * @param text the text.
     * @param isSelected the selection state.
     * @return the JRadioButton.
     * @see javax.swing.JRadioButton#JRadioButton(String, boolean)
     */
    public JRadioButton createJRadioButton ( final Object name, final String text,
                                             final boolean isSelected )
    {
        JRadioButton button = super.createJRadioButton ( name, text, isSelected );
        setupListeners ( button );
        return button;
    }

    /**
     * Create a JRadioButton.
     * @param name the name of the component.
     * @param text the text.
     * @param icon the icon.
     * @return the JRadioButton.
     * @see javax.swing.JRadioButton#JRadioButton(String, Icon)
     */
    public JRadioButton createJRadioButton ( final Object name, final String text,
                                             final Icon icon )
    {
        JRadioButton button = super.createJRadioButton ( name, text, icon );
        setupListeners ( button );
        return button;
    }

    /**
     * Create a JRadioButton.
     * @param name the name of the component.
     * @param text the text.
     * @param icon the icon.
     * @param isSelected the selection state.
     * @return the JRadioButton.
     * @see javax.swing.JRadioButton#JRadioButton(String, Icon, boolean)
     */
    public JRadioButton createJRadioButton ( final Object name, final String text,
                                             final Icon icon,
                                             final boolean isSelected )
    {
        JRadioButton button = super.createJRadioButton ( name, text, icon, isSelected );
        setupListeners ( button );
        return button;
    }

    /**
     * Create a JRadioButtonMenuItem.
     * @return the JRadioButtonMenuItem.
     * @see javax.swing.JRadioButtonMenuItem#JRadioButtonMenuItem()
     */
    public JRadioButtonMenuItem createJRadioButtonMenuItem ()
    {
        JRadioButtonMenuItem item = super.createJRadioButtonMenuItem ();
        // This overload takes no name argument, unlike most others here. JRadioButtonMenuItem is
        // an AbstractButton, so all three lists apply.
        setupListeners ( item );
        return item;
    }

    /**
     * Create a JRadioButtonMenuItem.
     * @param action the action.
     * @return the JRadioButtonMenuItem.
     * @see javax.swing.JRadioButtonMenuItem#JRadioButtonMenuItem(Action)
     */
    public JRadioButtonMenuItem createJRadioButtonMenuItem ( Action action )
    {
        JRadioButtonMenuItem item = super.createJRadioButtonMenuItem ( action );
        setupListeners ( item );
        return item;
    }

    /**
     * Create a JRadioButtonMenuItem.
     * @param icon the icon.
     * @return the JRadioButtonMenuItem.
     * @see javax.swing.JRadioButtonMenuItem#JRadioButtonMenuItem(Icon)
     */
    public JRadioButtonMenuItem createJRadioButtonMenuItem ( final Icon icon )
    {
        JRadioButtonMenuItem item = super.createJRadioButtonMenuItem ( icon );
        setupListeners ( item );
        return item;
    }

    /**
     * Create a JRadioButtonMenuItem.
     * @param icon the icon.
     * @param isSelected the selection state.
     * @return the JRadioButtonMenuItem.
     * @see javax.swing.JRadioButtonMenuItem#JRadioButtonMenuItem(Icon, boolean)
     */
    public JRadioButtonMenuItem createJRadioButtonMenuItem ( final Icon icon,
                                                             final boolean isSelected )
    {
        JRadioButtonMenuItem item = super.createJRadioButtonMenuItem ( icon, isSelected );
        setupListeners ( item );
        return item;
    }

    /**
     * Create a JRadioButtonMenuItem.
     * @param text the text.
     * @return the JRadioButtonMenuItem.
     * @see javax.swing.JRadioButtonMenuItem#JRadioButtonMenuItem(String)
     */
    public JRadioButtonMenuItem createJRadioButtonMenuItem ( final String text )
    {
        JRadioButtonMenuItem item = super.createJRadioButtonMenuItem ( text );
        setupListeners ( item );
        return item;
    }

    /**
     * Create a JRadioButtonMenuItem.
     * @param text the text.
     * @param isSelected the selection state.
     * @return the JRadioButtonMenuItem.
     * @see javax.swing.JRadioButtonMenuItem#JRadioButtonMenuItem(String, boolean)
     */
    public JRadioButtonMenuItem createJRadioButtonMenuItem ( final String text,
                                                             final boolean isSelected )
    {
        JRadioButtonMenuItem item = super.createJRadioButtonMenuItem ( text, isSelected );
        setupListeners ( item );
        return item;
    }

    /**
     * Create a JRadioButtonMenuItem.
     * @param text the text.
     * @param icon the icon.
     * @return the JRadioButtonMenuItem.
     * @see javax.swing.JRadioButtonMenuItem#JRadioButtonMenuItem(String, Icon)
     */
    public JRadioButtonMenuItem createJRadioButtonMenuItem ( final String text, final Icon icon )
    {
        JRadioButtonMenuItem item = super.createJRadioButtonMenuItem ( text, icon );
        setupListeners ( item );
        return item;
    }

    /**
     * Create a JRadioButtonMenuItem.
     * @param text the text.
     * @param icon the icon.
     * @param isSelected the selection state.
     * @return the JRadioButtonMenuItem.
     * @see javax.swing.JRadioButtonMenuItem#JRadioButtonMenuItem(String, Icon, boolean)
     */
    public JRadioButtonMenuItem createJRadioButtonMenuItem ( final String text,
                                                             final Icon icon,
                                                             final boolean isSelected )
    {
        JRadioButtonMenuItem item = super.createJRadioButtonMenuItem ( text, icon,
                                                                       isSelected );
        setupListeners ( item );
        return item;
    }

    /**
     * Create a JToggleButton.
     * @return the JToggleButton.
     * @see javax.swing.JToggleButton#JToggleButton()
     */
    public JToggleButton createJToggleButton ()
    {
        JToggleButton button = super.createJToggleButton ();
        // This overload takes no name argument. JToggleButton is an AbstractButton, so action,
        // item and change listeners all attach.
        setupListeners ( button );
        return button;
    }

    /**
     * Create a JToggleButton.
     * @param action the action.
     * @return the JToggleButton.
     * @see javax.swing.JToggleButton#JToggleButton(Action)
     */
    public JToggleButton createJToggleButton ( Action action )
    {
        JToggleButton button = super.createJToggleButton ( action );
        setupListeners ( button );
        return button;
    }

    /**
     * Create a JToggleButton.
     * @param icon the icon.
     * @return the JToggleButton.
     * @see javax.swing.JToggleButton#JToggleButton(Icon)
     */
    public JToggleButton createJToggleButton ( final Icon icon )
    {
        JToggleButton button = super.createJToggleButton ( icon );
        setupListeners ( button );
        return button;
    }

    /**
     * Create a JToggleButton.
     * @param icon the icon.
     * @param isSelected the selection state.
     * @return the JToggleButton.
     * @see javax.swing.JToggleButton#JToggleButton(Icon, boolean)
     */
    public JToggleButton createJToggleButton ( final Icon icon,
                                               final boolean isSelected )
    {
        JToggleButton button = super.createJToggleButton ( icon, isSelected );
        setupListeners ( button );
        return button;
    }

    /**
     * Create a JToggleButton.
     * @param text the text.
     * @return the JToggleButton.
     * @see javax.swing.JToggleButton#JToggleButton(String)
     */
    public JToggleButton createJToggleButton ( final String text )
    {
        JToggleButton button = super.createJToggleButton ( text );
        setupListeners ( button );
        return button;
    }

    /**
     * Create a JToggleButton.
     * @param text the text.
     * @param isSelected the selection state.
     * @return the JToggleButton.
     * @see javax.swing.JToggleButton#JToggleButton(String, boolean)
     */
    public JToggleButton createJToggleButton ( final String text,
                                               final boolean isSelected )
    {
        JToggleButton button = super.createJToggleButton ( text, isSelected );
        setupListeners ( button );
        return button;
    }

    /**
     * Create a JToggleButton.
     * @param text the text.
     * @param icon the  icon.
     * @return the JToggleButton.
     * @see javax.swing.JToggleButton#JToggleButton(String, Icon)
     */
    public JToggleButton createJToggleButton ( final String text,
                                               final Icon icon )
    {
        JToggleButton button = super.createJToggleButton ( text, icon );
        setupListeners ( button );
        return button;
    }

    /**
     * Create a JToggleButton.
     * @param text the text.
     * @param icon the  icon.
     * @param isSelected the selection state.
     * @return the JToggleButton.
     * @see javax.swing.JToggleButton#JToggleButton(String, Icon, boolean)
     */
    public JToggleButton createJToggleButton ( final String text,
                                               final Icon icon,
                                               final boolean isSelected )
    {
        JToggleButton button = super.createJToggleButton ( text, icon, isSelected );
        setupListeners ( button );
        return button;
    }

    /**
     * Create a JFrame.
     * @param name the name of the component.
     * @param title the title string.
     * @return the JFrame.
     * @see javax.swing.JFrame#JFrame(String)
     */
    public JFrame createJFrame ( final Object name, final String title )
    {
        // JFrame is not a JComponent, so setupListeners cannot take it, and a frame receives none
        // of the factory's listeners.
        return super.createJFrame ( name, title );
    }

    /**
     * Create a JTabbedPane.
     * @param name the name of the component.
     * @param tabPlacement the tab placement index.
     * @param tabLayoutPolicy the tab layout policy.
     * @return the JTabbedPane.
     * @see javax.swing.JTabbedPane#JTabbedPane(int, int)
     */
    public JTabbedPane createJTabbedPane ( final Object name, final int tabPlacement,
                                           final int tabLayoutPolicy )
    {
        JTabbedPane tabpane = super.createJTabbedPane ( name, tabPlacement,
                                                        tabLayoutPolicy );
        // JTabbedPane has addChangeListener only. The factory's change listeners are called when
        // the selected tab changes, and action and item listeners are skipped.
        setupListeners ( tabpane );
        return tabpane;
    }

    /**
     * Create a JTabbedPane.
     * @param name the name of the component.
     * @param tabPlacement the tab placement index.
     * @return the JTabbedPane.
     * @see javax.swing.JTabbedPane#JTabbedPane(int)
     */
    public JTabbedPane createJTabbedPane ( final Object name, final int tabPlacement )
    {
        JTabbedPane tabpane = super.createJTabbedPane ( name, tabPlacement );
        setupListeners ( tabpane );
        return tabpane;
    }

    /**
     * Create a JTabbedPane.
     * @param name the name of the component.
     * @return the JTabbedPane.
     * @see javax.swing.JTabbedPane#JTabbedPane()
     */
    public JTabbedPane createJTabbedPane ( final Object name )
    {
        JTabbedPane tabpane = super.createJTabbedPane ( name );
        setupListeners ( tabpane );
        return tabpane;
    }

    /**
     * Add the factory's action, item, change and list selection listeners
     * to a newly created component.
     * @param component the newly constructed component.
     */
    private void setupListeners ( JComponent component )
    {
        // Listeners are attached in a fixed order: all action listeners, then all item listeners,
        // then all change listeners, then all list selection listeners, each list in registration
        // order. Every listener is tried on every component, and a component without the matching
        // add method skips it. For example, with action listeners A then B registered, a new JButton
        // gets A, then B, while a plain JPanel gets neither.
        for ( ActionListener listener : actionListeners )
        {
            // The method name and parameter class must match the Swing signature exactly, as in
            // addActionListener(ActionListener), or getMethod finds nothing.
            setupListener ( listener, component, "addActionListener",
                            ActionListener.class );
        }

        // Buttons, menu items and combo boxes take item listeners. Text fields, lists, panels,
        // progress bars and tabbed panes do not.
        for ( ItemListener listener : itemListeners )
        {
            setupListener ( listener, component, "addItemListener",
                            ItemListener.class );
        }

        // One ChangeListener can end up on buttons, progress bars and tabbed panes alike, because
        // each of these declares addChangeListener(ChangeListener).
        for ( ChangeListener listener : changeListeners )
        {
            setupListener ( listener, component, "addChangeListener",
                            ChangeListener.class );
        }

        // Only lists declare addListSelectionListener(ListSelectionListener).
        for ( ListSelectionListener listener : listSelectionListeners )
        {
            setupListener ( listener, component, "addListSelectionListener",
                            ListSelectionListener.class );
        }
    }

    /**
     * Call the add listener method for a component.
     * @param listener the listener to add.
     * @param component the component that we will add the listener to.
     * @param methodName the name of the add listener method.
     * @param parameterClass the class of the argument to the add listener.
     */
    private void setupListener ( Object listener, JComponent component,
                                 String methodName, Class parameterClass )
    {
        // The runtime class is used rather than the declared JComponent type. A subclass returned
        // by the base factory that declares its own public add method therefore still gets the
        // listener.
        Class componentClass = component.getClass ();

        // Each exception caught below ends the attempt for this one listener only, and the loops
        // in setupListeners go on with the next listener. InvocationTargetException, raised when
        // the add method itself throws, takes the same path as a missing method.
        try
        {
            // getMethod finds only public methods, inherited ones included, and needs an exact
            // match on the parameter type. For a JButton and "addActionListener" it finds the
            // method declared on AbstractButton. For a JScrollPane none of the three names exist,
            // so NoSuchMethodException is thrown and caught below.
            Method listenerMethod = componentClass.getMethod ( methodName,
                                                               parameterClass );
            // invoke passes the listener as the only argument of the add method found above. The
            // factory keeps no record of which components got which listener. Removing a listener
            // from the factory later never detaches it from components already built.
            listenerMethod.invoke ( component, listener );
            return;
        }
        catch ( SecurityException | NoSuchMethodException | IllegalArgumentException | IllegalAccessException | InvocationTargetException ex )
        {
            // Components that cannot take this listener are left unchanged.
        }
    }

}
