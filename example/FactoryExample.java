/*
 * Registers one action listener on the shared factory before any component exists. It then builds
 * a flow-laid frame of five named components through that same factory and shows it, so every
 * listener event prints the name that was passed as the first create argument.
 */
import java.awt.FlowLayout;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;

import edu.lanlador.cs.mcfall.ComponentFactory.ComponentFactory;
import edu.lanlador.cs.mcfall.ComponentFactory.DefaultComponentFactory;

/**
 * Builds a small window through the shared factory. The one action listener registered on the
 * factory reaches every component created afterwards and prints the name of each event's source.
 */
public class FactoryExample
{
    public static void main ( String[] args )
    {
        ComponentFactory factory = DefaultComponentFactory.getInstance ();
        // Registered before any create call below, so each of the five components is built while
        // the listener is already on the factory.
        factory.addActionListener ( e ->
        {
            // The cast assumes every event source is a JComponent; text fields also print their
            // current text, e.g. "nameField: abc".
            JComponent source = (JComponent) e.getSource ();
            if ( source instanceof JTextField )
            {
                System.out.println ( source.getName () + ": " + ( (JTextField) source ).getText () );
            }
            else
            {
                System.out.println ( source.getName () );
            }
        } );

        JFrame frame = factory.createJFrame ( "exampleFrame", "ComponentFactory example" );
        // Closing the window ends the program.
        frame.setDefaultCloseOperation ( JFrame.EXIT_ON_CLOSE );
        frame.setLayout ( new FlowLayout () );
        frame.add ( factory.createJLabel ( "nameLabel", "Name:" ) );
        frame.add ( factory.createJTextField ( "nameField", 12 ) );
        frame.add ( factory.createJComboBox ( "fruitBox", Arrays.asList ( "apple", "pear", "plum" ) ) );
        frame.add ( factory.createJCheckBox ( "boldBox", "Bold" ) );
        frame.add ( factory.createJButton ( "okButton", "OK" ) );
        // pack sizes the frame to its children's preferred sizes, and it must come before
        // setVisible so the window first appears at that size.
        frame.pack ();
        frame.setVisible ( true );
    }
}
