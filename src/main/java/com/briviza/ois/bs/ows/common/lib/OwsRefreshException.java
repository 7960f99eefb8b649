package com.briviza.ois.bs.ows.common.lib;

/**
 * Exception thrown with requesting OWS for an UI refresh call.
 */
public class OwsRefreshException extends Exception
{

    /**
     * Checked and raised by updateUserInterface when OWS cannot refresh the user interface.
     */
    public OwsRefreshException()
    {
        super();
    }

    public OwsRefreshException(String message)
    {
        super(message);
    }

    public OwsRefreshException(Throwable cause)
    {
        super(cause);
    }

    public OwsRefreshException(String message, Throwable cause)
    {
        super(message, cause);
    }

}
