/*
 * Checked exception raised when an application instance cannot be displayed at the requested
 * position and size; constructors just forward message and cause to Exception.
 */
package com.briviza.ois.bs.ows.common.lib;

/**
 * Exception raised when a problem when showing an application.
 */
public class OwsShowException
    extends Exception
{

    public OwsShowException()
    {
        super();

    }

    public OwsShowException(String message)
    {
        super(message);

    }

    public OwsShowException(Throwable cause)
    {
        super(cause);

    }

    public OwsShowException(String message, Throwable cause)
    {
        super(message, cause);

    }

}
