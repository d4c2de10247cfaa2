/*
 * Tests how DefaultComponentFactory.getInstance picks and caches its factory. With the property
 * unset it returns one shared object. With the property naming a subclass it builds that subclass,
 * and with an unloadable name it falls back to a plain DefaultComponentFactory. The reset method
 * clears the cached instance and the property before and after every test, so each test starts
 * from a first call.
 */
package edu.lanlador.cs.mcfall.ComponentFactory;

import static org.junit.Assert.*;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * DefaultComponentFactory.getInstance with the factory class property unset, set and wrong.
 */
public class GetInstanceTest
{
    /* A factory subclass that the property can name. */
    public static class CustomFactory extends DefaultComponentFactory
    {
        /**
         * propertyNamesFactorySubclass creates this class from the property, using this public
         * no-argument constructor.
         */
        public CustomFactory ()
        {
        }
    }

    @Before
    @After
    public void reset ()
    {
        // Nulling the cached instance makes the next getInstance choose its class again from the
        // current property.
        DefaultComponentFactory.instance = null;
        System.clearProperty ( DefaultComponentFactory.FACTORY_CLASS_PROPERTY_KEY );
    }

    /* Whether an action listener registered on the first factory reaches a button the second creates. */
    private static boolean listenerReaches ( ComponentFactory first, ComponentFactory second )
    {
        final List<String> clicks = new ArrayList<String> ();
        ActionListener listener = e -> clicks.add ( "clicked" );
        first.addActionListener ( listener );
        // The button comes from the second factory, so the click reaches the listener only if both
        // factories share listener state.
        second.createJButton ( "save", "Save" ).doClick ();
        ( (DefaultComponentFactory) first ).removeActionListener ( listener );
        // True only when the click reached the listener exactly once.
        return clicks.size () == 1;
    }

    @Test
    public void unsetPropertyGivesOneSharedFactory ()
    {
        ComponentFactory first = DefaultComponentFactory.getInstance ();
        assertSame ( first, DefaultComponentFactory.getInstance () );
        assertTrue ( listenerReaches ( first, DefaultComponentFactory.getInstance () ) );
    }

    @Test
    public void propertyNamesFactorySubclass ()
    {
        System.setProperty ( DefaultComponentFactory.FACTORY_CLASS_PROPERTY_KEY, CustomFactory.class.getName () );
        ComponentFactory factory = DefaultComponentFactory.getInstance ();
        assertTrue ( factory instanceof CustomFactory );
        assertSame ( factory, DefaultComponentFactory.getInstance () );
    }

    @Test
    public void unloadableClassFallsBackToWorkingFactory ()
    {
        System.setProperty ( DefaultComponentFactory.FACTORY_CLASS_PROPERTY_KEY, "no.such.Factory" );
        ComponentFactory factory = DefaultComponentFactory.getInstance ();
        assertEquals ( DefaultComponentFactory.class, factory.getClass () );
        assertSame ( factory, DefaultComponentFactory.getInstance () );
        assertTrue ( listenerReaches ( factory, DefaultComponentFactory.getInstance () ) );
    }
}
