/*
 * Declares one factory contract for building Swing menus, buttons, text components, lists,
 * containers, choosers, frames, tabbed panes, trees and spinners, with one overload family per
 * component type whose remaining parameters follow the matching Swing constructor. Most creators
 * take an Object name as their first argument, ahead of the constructor arguments, while the
 * radio-button menu item, toggle button and progress bar families take none. Listeners go to the
 * factory through its two add methods rather than to any returned component, so how they reach
 * components is left to each implementation. Within a family, Java picks the form at compile time
 * from the count and static types of the arguments.
 */
package edu.lanlador.cs.mcfall.ComponentFactory;

import java.awt.Component;
import java.awt.GraphicsConfiguration;
import java.awt.LayoutManager;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Collection;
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
 * Every method is abstract, and the only checked exception any of them declares is IOException, on
 * the two editor-pane forms that take a URL; ComponentFactoryException appears in no throws clause
 * here.
 */
public interface ComponentFactory
{
  /**
   * The contract does not say whether this listener reaches components created before the call,
   * after it, or both, so callers that depend on either case rely on the implementation.
   */
  public void addActionListener( ActionListener listener );
  /**
   * The same holds for change listeners; JSpinner, JProgressBar and JTabbedPane fire change events
   * in Swing, but nothing here says they receive this one.
   */
  public void addChangeListener( ChangeListener listener );

  public JMenu createJMenu( Object name );
  public JMenu createJMenu( Object name, Action a );
  public JMenu createJMenu( Object name, String text );
  /**
   * The boolean is the tear-off flag that JMenu's own two-argument constructor accepts.
   */
  public JMenu createJMenu( Object name, String text, boolean tearOff );
  
  public JMenuItem createJMenuItem( Object name );
  public JMenuItem createJMenuItem( Object name, Action a );
  public JMenuItem createJMenuItem( Object name, Icon icon );
  public JMenuItem createJMenuItem( Object name, String text );
  public JMenuItem createJMenuItem( Object name, String text, Icon icon );
  /**
   * The mnemonic is an int key code such as KeyEvent.VK_S, as JMenuItem expects, not a char.
   */
  public JMenuItem createJMenuItem( Object name, String text, int mnemonic );
  
  /**
   * Unlike the check box menu item family below, these forms take no name, so
   * createJRadioButtonMenuItem("Open") passes "Open" as the item's text.
   */
  public JRadioButtonMenuItem createJRadioButtonMenuItem();
  public JRadioButtonMenuItem createJRadioButtonMenuItem( Action a );
  public JRadioButtonMenuItem createJRadioButtonMenuItem( Icon icon );
  public JRadioButtonMenuItem createJRadioButtonMenuItem( Icon icon, boolean selected );
  public JRadioButtonMenuItem createJRadioButtonMenuItem( String text );
  public JRadioButtonMenuItem createJRadioButtonMenuItem( String text, boolean selected );
  public JRadioButtonMenuItem createJRadioButtonMenuItem( String text, Icon icon );
  public JRadioButtonMenuItem createJRadioButtonMenuItem( String text,
                                                          Icon icon,
                                                          boolean selected );
  
  /**
   * A call like createJCheckBoxMenuItem(n, null) does not compile, because the Action, Icon and
   * String forms all apply and none is more specific; a cast such as (Icon) null picks one.
   */
  public JCheckBoxMenuItem createJCheckBoxMenuItem( Object name );
  public JCheckBoxMenuItem createJCheckBoxMenuItem( Object name, Action a );
  public JCheckBoxMenuItem createJCheckBoxMenuItem( Object name, Icon icon );
  public JCheckBoxMenuItem createJCheckBoxMenuItem( Object name,
                                                    Icon icon,
                                                    boolean selected );
  public JCheckBoxMenuItem createJCheckBoxMenuItem( Object name, String text );
  public JCheckBoxMenuItem createJCheckBoxMenuItem( Object name,
                                                    String text,
                                                    boolean selected );
  public JCheckBoxMenuItem createJCheckBoxMenuItem( Object name,
                                                    String text,
                                                    Icon icon );
  public JCheckBoxMenuItem createJCheckBoxMenuItem( Object name,
                                                    String text,
                                                    Icon icon,
                                                    boolean selected );
  
  /**
   * The same null rule applies here and to the check box and radio button families: the second
   * argument's static type alone chooses among Action, Icon and String.
   */
  public JButton createJButton( Object name );
  public JButton createJButton( Object name, Action a );
  public JButton createJButton( Object name, Icon icon );
  public JButton createJButton( Object name, String text );
  public JButton createJButton( Object name, String text, Icon icon );
  
  public JCheckBox createJCheckBox( Object name );
  public JCheckBox createJCheckBox( Object name, Action a );
  public JCheckBox createJCheckBox( Object name, Icon icon );
  public JCheckBox createJCheckBox( Object name,
                                    Icon icon,
                                    boolean selected );
  public JCheckBox createJCheckBox( Object name, String text );
  public JCheckBox createJCheckBox( Object name,
                                    String text,
                                    boolean selected );
  public JCheckBox createJCheckBox( Object name,
                                    String text,
                                    Icon icon );
  public JCheckBox createJCheckBox( Object name,
                                    String text,
                                    Icon icon,
                                    boolean selected );
  
  /**
   * Two-string and three-string forms differ only by count: createJEditorPane(n, "text/html",
   * "<b>x</b>") binds the content-type-and-text form, while a single string after the name binds
   * the url form.
   */
  public JEditorPane createJEditorPane( Object name );
  /**
   * Callers must catch or rethrow IOException, mirroring JEditorPane's own constructors that read
   * a page from a URL.
   */
  public JEditorPane createJEditorPane( Object name, String url )
                      throws IOException;
  public JEditorPane createJEditorPane( Object name,
                                        String type,
                                        String text );
  public JEditorPane createJEditorPane( Object name, URL url )
                      throws IOException;
  
  public JRadioButton createJRadioButton( Object name );
  public JRadioButton createJRadioButton( Object name, Action a );
  public JRadioButton createJRadioButton( Object name, Icon icon );
  public JRadioButton createJRadioButton( Object name,
                                          Icon icon,
                                          boolean selected );
  public JRadioButton createJRadioButton( Object name, String text );
  public JRadioButton createJRadioButton( Object name,
                                          String text,
                                          boolean selected );
  public JRadioButton createJRadioButton( Object name,
                                          String text,
                                          Icon icon );
  public JRadioButton createJRadioButton( Object name,
                                          String text,
                                          Icon icon,
                                          boolean selected );
  
  /**
   * Like the radio-button menu items, toggle buttons are built without a name argument.
   */
  public JToggleButton createJToggleButton();
  public JToggleButton createJToggleButton( Action a );
  public JToggleButton createJToggleButton( Icon icon );
  public JToggleButton createJToggleButton( Icon icon, boolean selected );
  public JToggleButton createJToggleButton( String text );
  public JToggleButton createJToggleButton( String text, boolean selected );
  public JToggleButton createJToggleButton( String text, Icon icon );
  public JToggleButton createJToggleButton( String text,
                                            Icon icon,
                                            boolean selected );
  
  /**
   * A Vector argument binds the Vector form because Vector is more specific than Collection; an
   * ArrayList binds the Collection form. The return type is raw, so assigning it to
   * JComboBox<String> gives an unchecked warning.
   */
  public JComboBox createJComboBox( Object name );
  public JComboBox createJComboBox( Object name, ComboBoxModel cbm );
  public JComboBox createJComboBox( Object name, Object[] items );
  public JComboBox createJComboBox( Object name, Vector<?> items );
  public JComboBox createJComboBox( Object name, Collection<?> items );
  
  public JLabel createJLabel( Object name );
  public JLabel createJLabel( Object name, Icon icon );
  /**
   * horizontalAlignment takes a SwingConstants value such as LEFT, CENTER or TRAILING, as JLabel's
   * constructors do.
   */
  public JLabel createJLabel( Object name,
                              Icon icon,
                              int horizontalAlignment );
  public JLabel createJLabel( Object name, String text );
  public JLabel createJLabel( Object name,
                              String text,
                              Icon icon,
                              int horizontalAlignment );
  public JLabel createJLabel( Object name,
                              String text,
                              int horizontalAlignment );
  
  /**
   * Overloads resolve as in the combo box family: Vector is chosen over Collection, and the raw
   * JList return type gives the same unchecked warning when assigned to a parameterized list.
   */
  public JList createJList( Object name );
  public JList createJList( Object name, ListModel dataModel );
  public JList createJList( Object name, Object[] listData );
  public JList createJList( Object name, Vector<?> listData );
  public JList createJList( Object name, Collection<?> listData );
  
  public JPanel createJPanel( Object name );
  public JPanel createJPanel( Object name, boolean doubleBuffered );
  public JPanel createJPanel( Object name, LayoutManager layout );
  /**
   * The layout and buffering arguments keep JPanel's constructor order, layout first.
   */
  public JPanel createJPanel( Object name, LayoutManager layout,
                              boolean doubleBuffered );
  
  public JProgressBar createJProgressBar();
  public JProgressBar createJProgressBar( BoundedRangeModel brm );
  /**
   * The int-only forms are told apart only by argument count, so misplaced ints still compile. In
   * the two- and three-value forms min is declared before max.
   */
  public JProgressBar createJProgressBar( int orient );
  public JProgressBar createJProgressBar( int min, int max );
  /**
   * With orient first, createJProgressBar(JProgressBar.VERTICAL, 0, 100) makes a vertical bar from
   * 0 to 100, while createJProgressBar(0, 100) takes the two ints as min and max.
   */
  public JProgressBar createJProgressBar( int orient, int min, int max );
  
  public JScrollPane createJScrollPane( Object name );
  public JScrollPane createJScrollPane( Object name, Component view );
  /**
   * Vertical policy comes before horizontal, as in JScrollPane's constructor; both are ints, so
   * swapped ScrollPaneConstants values still compile.
   */
  public JScrollPane createJScrollPane( Object name, Component view,
                                        int verticalPolicy, int horizontalPolicy);
  /**
   * This form has no view component, which Swing lets callers add later through setViewportView.
   */
  public JScrollPane createJScrollPane( Object name, int verticalPolicy,
                                        int horizontalPolicy);
  
  public JTextField createJTextField( Object name );
  /**
   * Argument order follows JTextField(Document, String, int): document, initial text, then column
   * count.
   */
  public JTextField createJTextField( Object name, Document doc, String text,
                                      int columns );
  public JTextField createJTextField( Object name, int columns );
  public JTextField createJTextField( Object name, String text );
  public JTextField createJTextField( Object name, String format, int columns );
  
  public JTextArea createJTextArea( Object name );
  public JTextArea createJTextArea( Object name, Document doc );
  /**
   * Rows precede columns here and in the other text area forms, matching JTextArea's constructors.
   */
  public JTextArea createJTextArea( Object name, Document doc,
                                    String txt, int rows, int columns );
  public JTextArea createJTextArea( Object name, int rows, int columns );
  public JTextArea createJTextArea( Object name, String txt );
  public JTextArea createJTextArea( Object name, String txt,
                                    int rows, int columns );
  
  public JPasswordField createJPasswordField( Object name );
  public JPasswordField createJPasswordField( Object name, String text );
  
  /**
   * Passing a bare null as the second argument fails to compile, since the File, FileSystemView
   * and String forms all apply; (File) null selects one.
   */
  public JFileChooser createJFileChooser( Object name );
  public JFileChooser createJFileChooser( Object name, File currentDirectory );
  public JFileChooser createJFileChooser( Object name,
                                          File currentDirectory,
                                          FileSystemView fsv );
  public JFileChooser createJFileChooser( Object name, FileSystemView fsv );
  public JFileChooser createJFileChooser( Object name, String currentDirectory );
  public JFileChooser createJFileChooser( Object name,
                                          String currentDirectory,
                                          FileSystemView fsv );
  
  /**
   * The same rule holds for createJFrame(n, null), which matches both the String and
   * GraphicsConfiguration forms.
   */
  public JFrame createJFrame( Object name );
  public JFrame createJFrame( Object name, GraphicsConfiguration gc );
  public JFrame createJFrame( Object name, String title );
  public JFrame createJFrame( Object name, String title,
                              GraphicsConfiguration gc );
  
  public JTabbedPane createJTabbedPane( Object name );
  public JTabbedPane createJTabbedPane( Object name, int tabPlacement );
  /**
   * tabPlacement takes a SwingConstants side such as TOP, and tabLayoutPolicy takes
   * JTabbedPane.WRAP_TAB_LAYOUT or SCROLL_TAB_LAYOUT.
   */
  public JTabbedPane createJTabbedPane( Object name,
                                        int tabPlacement, int tabLayoutPolicy );
  
  public JTree createJTree( Object name );
  public JTree createJTree( Object name, TreeModel model );
  /**
   * A DefaultMutableTreeNode binds this form and a TreeModel binds the one above; a null argument
   * needs a cast to choose between them.
   */
  public JTree createJTree( Object name, TreeNode root);
  
  public JSpinner createJSpinner( Object name );
  /**
   * The model argument decides what the spinner steps through, for example a SpinnerNumberModel
   * for numbers or a SpinnerListModel for list items.
   */
  public JSpinner createJSpinner( Object name, SpinnerModel model );

}
