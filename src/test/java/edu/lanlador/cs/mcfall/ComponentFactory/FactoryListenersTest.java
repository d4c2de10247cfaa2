/*
 * Tests the listener broadcast of the shared DefaultComponentFactory. Listeners of four kinds
 * registered on it are attached exactly once to fitting components created afterwards. Removing
 * them stops them reaching later components but leaves them on components already built. Every
 * test adds to the same shared object, so the After method removes all four after each test. The
 * count helper compares by identity, so a listener attached twice shows as 2.
 */
package edu.lanlador.cs.mcfall.ComponentFactory;

import static org.junit.Assert.*;

import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionListener;

import org.junit.After;
import org.junit.Test;

/**
 * Listeners registered with the shared factory reach the components it creates afterwards.
 */
public class FactoryListenersTest
{
    /**
     * The cast to DefaultComponentFactory gives access to the remove methods used in the tests and
     * in cleanup.
     */
    private final DefaultComponentFactory factory = (DefaultComponentFactory) DefaultComponentFactory.getInstance ();
    /**
     * Each listener appends its kind, so the list records both which listeners fired and in what
     * order.
     */
    private final List<String> events = new ArrayList<String> ();
    private final ActionListener action = e -> events.add ( "action" );
    private final ItemListener item = e -> events.add ( "item" );
    private final ChangeListener change = e -> events.add ( "change" );
    private final ListSelectionListener selection = e -> events.add ( "selection" );

    @After
    public void removeListeners ()
    {
        factory.removeActionListener ( action );
        factory.removeItemListener ( item );
        factory.removeChangeListener ( change );
        factory.removeListSelectionListener ( selection );
    }

    /* How many times the listener stands among a component's listeners. */
    private static int count ( Object[] listeners, Object listener )
    {
        // The loop counts by reference rather than by equals, so only this exact lambda instance
        // counts; a listener attached twice gives 2.
        int n = 0;
        for ( Object l : listeners )
        {
            if ( l == listener )
            {
                n++;
            }
        }
        return n;
    }

    @Test
    public void registeredListenersReachComponentsCreatedAfterwards ()
    {
        factory.addActionListener ( action );
        factory.addItemListener ( item );
        factory.addChangeListener ( change );

        JButton button = factory.createJButton ( "ok", "OK" );
        // A button fires all three kinds, so it must carry each listener exactly once.
        assertEquals ( 1, count ( button.getActionListeners (), action ) );
        assertEquals ( 1, count ( button.getItemListeners (), item ) );
        assertEquals ( 1, count ( button.getChangeListeners (), change ) );
        JComboBox box = factory.createJComboBox ( "c", new Object[] { "a", "b" } );
        assertEquals ( 1, count ( box.getActionListeners (), action ) );
        assertEquals ( 1, count ( box.getItemListeners (), item ) );
        // The other kinds are checked only for the listener they fire: action for the password
        // field, change for the progress bar and tabbed pane, item for the toggle button.
        assertEquals ( 1, count ( factory.createJPasswordField ( "p" ).getActionListeners (), action ) );
        assertEquals ( 1, count ( factory.createJProgressBar ().getChangeListeners (), change ) );
        assertEquals ( 1, count ( factory.createJTabbedPane ( "t" ).getChangeListeners (), change ) );
        assertEquals ( 1, count ( factory.createJToggleButton ( "t" ).getItemListeners (), item ) );

        // Clearing first drops anything recorded by the earlier create calls, so only the posted
        // event counts.
        events.clear ();
        // postActionEvent notifies the text field's action listeners at once, so exactly one
        // "action" is recorded.
        factory.createJTextField ( "f", "x" ).postActionEvent ();
        assertEquals ( Arrays.asList ( "action" ), events );

        factory.removeActionListener ( action );
        factory.removeItemListener ( item );
        factory.removeChangeListener ( change );
        // Removal from the factory leaves the listener on the button already built; only the later
        // button gets none.
        assertEquals ( 1, count ( button.getActionListeners (), action ) );
        JButton later = factory.createJButton ( "later", "Later" );
        assertEquals ( 0, count ( later.getActionListeners (), action ) );
        assertEquals ( 0, count ( later.getItemListeners (), item ) );
        assertEquals ( 0, count ( later.getChangeListeners (), change ) );
    }

    @Test
    public void collectionComboBoxAndSelectedMenuItemGetEachListenerOnce ()
    {
        factory.addActionListener ( action );
        factory.addItemListener ( item );
        factory.addChangeListener ( change );

        // The collection overload must also attach each listener once; a duplicate would show as a
        // count of 2 and as two action events when the selection changes.
        JComboBox box = factory.createJComboBox ( "fruit", Arrays.asList ( "apple", "pear", "plum" ) );
        assertEquals ( 1, count ( box.getActionListeners (), action ) );
        assertEquals ( 1, count ( box.getItemListeners (), item ) );
        events.clear ();
        box.setSelectedIndex ( 1 );
        // Filtering for "action" ignores the item events that the same selection change records.
        assertEquals ( 1, events.stream ().filter ( "action"::equals ).count () );

        // Created already selected, the menu item must still carry exactly one of each listener.
        JCheckBoxMenuItem menuItem =
            factory.createJCheckBoxMenuItem ( "bold", new ImageIcon ( new BufferedImage ( 1, 1, BufferedImage.TYPE_INT_ARGB ) ),
                                              true );
        assertTrue ( menuItem.isSelected () );
        assertEquals ( 1, count ( menuItem.getActionListeners (), action ) );
        assertEquals ( 1, count ( menuItem.getItemListeners (), item ) );
        assertEquals ( 1, count ( menuItem.getChangeListeners (), change ) );
    }

    @Test
    public void listSelectionListenersReachListsCreatedAfterwards ()
    {
        // This list is created before the listener is registered, so selecting in it must record
        // nothing.
        JList before = factory.createJList ( "before", new Object[] { "red", "green" } );
        factory.addListSelectionListener ( selection );
        JList fromArray = factory.createJList ( "colours", new Object[] { "red", "green", "blue" } );
        JList fromCollection = factory.createJList ( "colours", Arrays.asList ( "red", "green" ) );
        factory.removeListSelectionListener ( selection );
        // This list is created after the listener is removed, so it must stay silent too.
        JList after = factory.createJList ( "after", new Object[] { "red", "green" } );

        before.setSelectedIndex ( 1 );
        after.setSelectedIndex ( 1 );
        assertEquals ( 0, events.size () );
        // Each list built while the listener was registered, whether from an array or from a
        // collection, adds exactly one event when selected.
        fromArray.setSelectedIndex ( 1 );
        assertEquals ( Arrays.asList ( "selection" ), events );
        fromCollection.setSelectedIndex ( 1 );
        assertEquals ( Arrays.asList ( "selection", "selection" ), events );
    }
}
