/*
 * Tests that the shared factory's create methods pass their arguments through to the Swing
 * components they return. The first argument becomes the component's name, and text, icons,
 * models, sizes, layouts and policies arrive unchanged. The JUnit temporary-folder rule supplies
 * real files and directories for the editor-pane and file-chooser cases. Two tests swap the
 * concrete class behind a component type through BaseComponentFactory's static class map, which is
 * why the After method restores the standard classes. One test reloads BaseComponentFactory in a
 * fresh class loader so that a system property takes effect, and the last shows that a plain
 * BaseComponentFactory attaches none of its registered listeners.
 */
package edu.lanlador.cs.mcfall.ComponentFactory;

import static org.junit.Assert.*;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.DefaultBoundedRangeModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.text.PlainDocument;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Builds each kind of component through the shared factory, as a caller gets it.
 */
public class FactoryComponentsTest
{
    /* A text field kept for the replaceable-class tests; it has no no-argument constructor. */
    public static class CustomTextField extends JTextField
    {
        /**
         * This is the only constructor, so replaceableClasses depends on it: the three-argument
         * createJTextField succeeds on this class, while the one-argument form cannot be built.
         */
        public CustomTextField ( String text, int columns )
        {
            super ( text, columns );
        }
    }

    /* A spinner kept for the replaceable-class tests; it has no no-argument constructor. */
    public static class CustomSpinner extends JSpinner
    {
        /**
         * With only this model-taking constructor, createJSpinner with a model succeeds on this
         * class and createJSpinner without one fails.
         */
        public CustomSpinner ( SpinnerModel model )
        {
            super ( model );
        }
    }

    /**
     * JUnit makes a fresh folder before each test and deletes it afterwards, so files created in
     * one test never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder ();

    /**
     * GetInstanceTest shows that repeated getInstance calls return one object, so every test here
     * works on the same shared factory.
     */
    private final ComponentFactory factory = DefaultComponentFactory.getInstance ();
    /**
     * A 1x1 image icon is enough for assertSame to prove that the factory hands the caller's icon
     * object through.
     */
    private final Icon icon = new ImageIcon ( new BufferedImage ( 1, 1, BufferedImage.TYPE_INT_ARGB ) );

    @After
    public void restoreClasses ()
    {
        // The class map is static, so a replacement left behind by replaceableClasses would change
        // which class later tests get; restoring both entries after every test keeps the outcome
        // independent of run order.
        BaseComponentFactory.setClassForComponentType ( BaseComponentFactory.ComponentTypeKeys.JTextField,
                                                        "javax.swing.JTextField" );
        BaseComponentFactory.setClassForComponentType ( BaseComponentFactory.ComponentTypeKeys.JSpinner,
                                                        "javax.swing.JSpinner" );
    }

    @Test
    public void buttonsAndMenus ()
    {
        final List<String> ran = new ArrayList<String> ();
        // The int name 7 comes back as the string "7", and the Action supplies both the button
        // text "Run" and the click handler.
        JButton button = factory.createJButton ( 7, new AbstractAction ( "Run" )
        {
            public void actionPerformed ( ActionEvent e )
            {
                ran.add ( "run" );
            }
        } );
        // doClick runs the action at once on this thread, so the list already holds "run" when it
        // is checked.
        button.doClick ();
        assertEquals ( "7", button.getName () );
        assertEquals ( "Run", button.getText () );
        assertEquals ( Arrays.asList ( "run" ), ran );

        assertSame ( icon, factory.createJButton ( "b", "Save", icon ).getIcon () );
        assertTrue ( factory.createJCheckBox ( "c", "Bold", true ).isSelected () );
        assertTrue ( factory.createJRadioButton ( "r", "One", icon, true ).isSelected () );
        assertTrue ( factory.createJToggleButton ( "Mute", true ).isSelected () );
        assertEquals ( "File", factory.createJMenu ( "m", "File", false ).getText () );
        // The char 'O' is read back through getMnemonic as an int key code, and for an uppercase
        // letter that code equals the char value 79.
        JMenuItem menuItem = factory.createJMenuItem ( "mi", "Open", 'O' );
        assertEquals ( "mi", menuItem.getName () );
        assertEquals ( 'O', menuItem.getMnemonic () );
        assertTrue ( factory.createJCheckBoxMenuItem ( "cb", "Wrap", icon, true ).isSelected () );
        assertTrue ( factory.createJRadioButtonMenuItem ( "Large", true ).isSelected () );
    }

    @Test
    public void textComponents () throws IOException
    {
        JTextField field = factory.createJTextField ( "f", "abc", 5 );
        assertEquals ( "f", field.getName () );
        assertEquals ( "abc", field.getText () );
        assertEquals ( 5, field.getColumns () );
        // The caller's own document must be installed as is, with "hi" written into it and 3
        // columns set.
        PlainDocument doc = new PlainDocument ();
        field = factory.createJTextField ( "d", doc, "hi", 3 );
        assertSame ( doc, field.getDocument () );
        assertEquals ( "hi", field.getText () );
        assertEquals ( 3, field.getColumns () );
        // getPassword returns a char array, so it is turned back into a String before the
        // comparison.
        assertEquals ( "secret", new String ( factory.createJPasswordField ( "p", "secret" ).getPassword () ) );
        // Both createJTextArea overloads take rows before columns: with 4 and 9, the rows read
        // back as 4 and the columns as 9.
        assertEquals ( 4, factory.createJTextArea ( "a", "x", 4, 9 ).getRows () );
        assertEquals ( 9, factory.createJTextArea ( "a", 4, 9 ).getColumns () );

        // With the text/plain content type the markup stays literal, so "<b>" comes back
        // unchanged.
        assertEquals ( "<b>", factory.createJEditorPane ( "e", "text/plain", "<b>" ).getText () );
        // A real file in the temporary folder gives a file: URL that the editor pane can load.
        File file = folder.newFile ( "page.txt" );
        Files.write ( file.toPath (), "from a file".getBytes ( StandardCharsets.UTF_8 ) );
        URL url = file.toURI ().toURL ();
        assertEquals ( "from a file", factory.createJEditorPane ( "u", url ).getText () );
        // The String overload treats its argument as a URL and loads the same file that the URL
        // overload loads.
        JEditorPane pane = factory.createJEditorPane ( "s", url.toString () );
        assertEquals ( "s", pane.getName () );
        assertEquals ( "from a file", pane.getText () );
        // The URL names a file that was never created, so the String overload must throw
        // IOException.
        final String missing = new File ( folder.getRoot (), "missing.txt" ).toURI ().toString ();
        assertThrows ( IOException.class, () -> factory.createJEditorPane ( "m", missing ) );
    }

    @Test
    public void itemViews ()
    {
        // The list is mutable, so adding a third item after the components exist shows whether
        // they track the list.
        List<String> fruit = new ArrayList<String> ( Arrays.asList ( "apple", "pear" ) );
        JComboBox box = factory.createJComboBox ( "fruit", fruit );
        JList list = factory.createJList ( "fruitList", fruit );
        fruit.add ( "plum" );
        assertEquals ( "fruit", box.getName () );
        // Both components still report 2 items after "plum" is added, so the collection overloads
        // take the items as they stand at creation.
        assertEquals ( 2, box.getItemCount () );
        assertEquals ( "fruitList", list.getName () );
        assertEquals ( 2, list.getModel ().getSize () );
        assertEquals ( "b", factory.createJComboBox ( "c", new Object[] { "a", "b" } ).getItemAt ( 1 ) );
        // The Vector copy is made after "plum" was added, so it holds all three fruit and the
        // count is 3.
        assertEquals ( 3, factory.createJComboBox ( "c", new Vector<String> ( fruit ) ).getItemCount () );
        DefaultComboBoxModel comboModel = new DefaultComboBoxModel ();
        assertSame ( comboModel, factory.createJComboBox ( "c", comboModel ).getModel () );
        assertEquals ( 3, factory.createJList ( "l", new Vector<String> ( fruit ) ).getModel ().getSize () );
        assertEquals ( "b", factory.createJList ( "l", new Object[] { "a", "b" } ).getModel ().getElementAt ( 1 ) );
        DefaultListModel listModel = new DefaultListModel ();
        assertSame ( listModel, factory.createJList ( "l", listModel ).getModel () );

        DefaultMutableTreeNode root = new DefaultMutableTreeNode ( "root" );
        // Given a node, the tree builds a model with that node as root; given a model, it uses
        // that model object itself.
        assertSame ( root, factory.createJTree ( "t", root ).getModel ().getRoot () );
        DefaultTreeModel treeModel = new DefaultTreeModel ( root );
        assertSame ( treeModel, factory.createJTree ( "t", treeModel ).getModel () );
        SpinnerNumberModel spinnerModel = new SpinnerNumberModel ( 3, 0, 9, 1 );
        JSpinner spinner = factory.createJSpinner ( "s", spinnerModel );
        assertEquals ( "s", spinner.getName () );
        assertSame ( spinnerModel, spinner.getModel () );
        JLabel label = factory.createJLabel ( "lab", "Name", icon, SwingConstants.RIGHT );
        assertEquals ( "lab", label.getName () );
        assertEquals ( "Name", label.getText () );
        assertEquals ( SwingConstants.RIGHT, label.getHorizontalAlignment () );
    }

    @Test
    public void containers () throws IOException
    {
        BorderLayout layout = new BorderLayout ();
        // The caller's layout object is installed itself, and the false argument in the next call
        // turns double buffering off.
        assertSame ( layout, factory.createJPanel ( "p", layout, false ).getLayout () );
        assertFalse ( factory.createJPanel ( "p", false ).isDoubleBuffered () );
        JButton view = new JButton ();
        // The view and both scroll-bar policies pass through unchanged: the vertical bar is always
        // shown and the horizontal bar never.
        JScrollPane pane = factory.createJScrollPane ( "sp", view, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                                                       JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
        assertEquals ( "sp", pane.getName () );
        assertSame ( view, pane.getViewport ().getView () );
        assertEquals ( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, pane.getVerticalScrollBarPolicy () );
        assertEquals ( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER, pane.getHorizontalScrollBarPolicy () );
        JTabbedPane tabs = factory.createJTabbedPane ( "tabs", JTabbedPane.LEFT, JTabbedPane.SCROLL_TAB_LAYOUT );
        assertEquals ( "tabs", tabs.getName () );
        assertEquals ( JTabbedPane.LEFT, tabs.getTabPlacement () );
        assertEquals ( JTabbedPane.SCROLL_TAB_LAYOUT, tabs.getTabLayoutPolicy () );
        File dir = folder.newFolder ( "docs" );
        // Both sides go through getCanonicalFile, so differences in how the same directory path is
        // spelled do not fail the comparison.
        assertEquals ( dir.getCanonicalFile (),
                       factory.createJFileChooser ( "fc", dir ).getCurrentDirectory ().getCanonicalFile () );
        // The String overload takes the directory's path and must land in the same directory as
        // the File overload.
        JFileChooser chooser = factory.createJFileChooser ( "fc", dir.getPath () );
        assertEquals ( "fc", chooser.getName () );
        assertEquals ( dir.getCanonicalFile (), chooser.getCurrentDirectory ().getCanonicalFile () );
    }

    @Test
    public void progressBars ()
    {
        JProgressBar bar = factory.createJProgressBar ( 0, 100 );
        assertEquals ( 0, bar.getMinimum () );
        assertEquals ( 100, bar.getMaximum () );
        // The three-argument form puts orientation first, then the minimum of 10 and the maximum
        // of 20.
        bar = factory.createJProgressBar ( SwingConstants.VERTICAL, 10, 20 );
        assertEquals ( SwingConstants.VERTICAL, bar.getOrientation () );
        assertEquals ( 10, bar.getMinimum () );
        assertEquals ( 20, bar.getMaximum () );
        DefaultBoundedRangeModel model = new DefaultBoundedRangeModel ();
        assertSame ( model, factory.createJProgressBar ( model ).getModel () );
    }

    @Test
    public void replaceableClasses ()
    {
        // Points the JTextField key at CustomTextField, so JTextField requests now build that
        // class.
        BaseComponentFactory.setClassForComponentType ( BaseComponentFactory.ComponentTypeKeys.JTextField,
                                                        CustomTextField.class.getName () );
        JTextField field = factory.createJTextField ( "f", "abc", 4 );
        assertTrue ( field instanceof CustomTextField );
        assertEquals ( "f", field.getName () );
        assertEquals ( "abc", field.getText () );
        // The one-argument create finds no matching constructor in CustomTextField, and the
        // failure arrives as a RuntimeException whose cause is NoSuchMethodException.
        RuntimeException e = assertThrows ( RuntimeException.class, () -> factory.createJTextField ( "f" ) );
        assertTrue ( e.getCause () instanceof NoSuchMethodException );

        BaseComponentFactory.setClassForComponentType ( BaseComponentFactory.ComponentTypeKeys.JSpinner,
                                                        CustomSpinner.class.getName () );
        assertTrue ( factory.createJSpinner ( "s", new SpinnerNumberModel () ) instanceof CustomSpinner );
        e = assertThrows ( RuntimeException.class, () -> factory.createJSpinner ( "s" ) );
        assertTrue ( e.getCause () instanceof NoSuchMethodException );

        // Class names that cannot be loaded do not break creation.
        BaseComponentFactory.setClassForComponentType ( BaseComponentFactory.ComponentTypeKeys.JTextField,
                                                        "no.such.TextField" );
        BaseComponentFactory.setClassForComponentType ( BaseComponentFactory.ComponentTypeKeys.JSpinner,
                                                        "no.such.Spinner" );
        // Exact getClass equality shows the fallback is the standard Swing class itself and not a
        // subclass.
        assertEquals ( JTextField.class, factory.createJTextField ( "f" ).getClass () );
        assertEquals ( JSpinner.class, factory.createJSpinner ( "s" ).getClass () );
    }

    @Test
    public void systemPropertyChoosesClass () throws Exception
    {
        // The map reads the property when BaseComponentFactory is first loaded, so a new loader
        // loads it afresh.
        String key = BaseComponentFactory.COMPONENT_TYPE_PROPERTY_KEY_PREFIX + ".JSpinner";
        System.setProperty ( key, CustomSpinner.class.getName () );
        // Both code locations go into the new loader, so it can load BaseComponentFactory and
        // CustomSpinner on its own.
        URL[] urls = {
            BaseComponentFactory.class.getProtectionDomain ().getCodeSource ().getLocation (),
            CustomSpinner.class.getProtectionDomain ().getCodeSource ().getLocation ()
        };
        // Using the system loader's parent as the parent keeps the classpath copy out of reach, so
        // the class must come from these URLs.
        try ( URLClassLoader loader = new URLClassLoader ( urls, ClassLoader.getSystemClassLoader ().getParent () ) )
        {
            Class<?> base = loader.loadClass ( BaseComponentFactory.class.getName () );
            // Reflection is needed because the reloaded class differs from the one this test was
            // compiled against; the method is looked up by its Object name and SpinnerModel
            // parameter types.
            Object spinner = base.getMethod ( "createJSpinner", Object.class, SpinnerModel.class )
                .invoke ( base.newInstance (), "s", new SpinnerNumberModel () );
            // The names are compared rather than the classes, because this CustomSpinner was
            // loaded by a different loader.
            assertEquals ( CustomSpinner.class.getName (), spinner.getClass ().getName () );
        }
        finally
        {
            // Clearing the property in finally keeps it from reaching later tests even when the
            // assertion fails.
            System.clearProperty ( key );
        }
    }

    @Test
    public void plainFactoryAttachesNoListeners ()
    {
        // Built directly, so this is a BaseComponentFactory and not the shared
        // DefaultComponentFactory.
        BaseComponentFactory plain = new BaseComponentFactory ();
        ActionListener listener = e -> { };
        plain.addActionListener ( listener );
        JButton button = plain.createJButton ( "plain", "Plain" );
        assertEquals ( "plain", button.getName () );
        // addActionListener accepted the listener, yet neither the button nor the text field
        // carries it.
        assertFalse ( Arrays.asList ( button.getActionListeners () ).contains ( listener ) );
        assertFalse ( Arrays.asList ( plain.createJTextField ( "t", "x" ).getActionListeners () ).contains ( listener ) );
    }
}
