package com.briviza.ois.bs.ows.common.lib;

/**
 * Exception raised when a problem occurred with the status of an application.
 */
public class OwsStatusException
    extends Exception
{

    /**
     * Checked and raised by getStatus when no STATUS_ value can be obtained for the instance.
     */
    public OwsStatusException()
    {
        super();

    }

    public OwsStatusException(String message)
    {
        super(message);

    }

    public OwsStatusException(Throwable cause)
    {
        super(cause);

    }

    public OwsStatusException(String message, Throwable cause)
    {
        super(message, cause);

    }
}
