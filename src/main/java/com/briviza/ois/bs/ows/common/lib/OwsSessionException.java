package com.briviza.ois.bs.ows.common.lib;

/**
 * Exception raised when a problem was encountered when activating a user
 * session.
 */
public class OwsSessionException
    extends Exception
{

    /**
     * Checked and raised by setActiveSession when OWS cannot activate the requested user session.
     */
    public OwsSessionException()
    {
        super();

    }

    public OwsSessionException(String message)
    {
        super(message);

    }

    public OwsSessionException(Throwable cause)
    {
        super(cause);

    }

    public OwsSessionException(String message, Throwable cause)
    {
        super(message, cause);

    }

}
