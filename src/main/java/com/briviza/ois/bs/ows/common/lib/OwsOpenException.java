/*
 * Checked exception for a failed application open, thrown by the synchronous open calls or passed
 * to an open listener; constructors only forward message and cause.
 */
package com.briviza.ois.bs.ows.common.lib;

/**
 * Exception raised when the application failed to open.
 */
public class OwsOpenException 
    extends Exception
{
    public OwsOpenException()
    {
        super();
    }

    public OwsOpenException(String message)
    {
        super(message);
    }

    public OwsOpenException(Throwable cause)
    {
        super(cause);
    }

    public OwsOpenException(String message, Throwable cause)
    {
        super(message, cause);
    }

}
