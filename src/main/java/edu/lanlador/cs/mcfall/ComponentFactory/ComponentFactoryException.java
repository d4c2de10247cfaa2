package edu.lanlador.cs.mcfall.ComponentFactory;

/**
 * General ComponentFactory exception class. Should be thrown for
 * many different reasons relating to component creation outside of
 * the normal JComponent constructors.
 */
public class ComponentFactoryException extends Exception
{
  public ComponentFactoryException(String msg)
  {
    super(msg);
  }

  /**
   * Keeps the underlying failure reachable through getCause for callers needing its detail.
   */
  public ComponentFactoryException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

}
