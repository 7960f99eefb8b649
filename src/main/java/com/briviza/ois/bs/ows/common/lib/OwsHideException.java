package com.briviza.ois.bs.ows.common.lib;

/**
 * Exception raised when try to hide an application already in background.
 */
@SuppressWarnings("serial")
public class OwsHideException extends Exception
{
    /**
     * Checked and thrown by hide. The serial warning is suppressed, so no serialVersionUID is
     * declared.
     */
    public OwsHideException()
    {
        super();
    }

    public OwsHideException(String message)
    {
        super(message);
    }

    public OwsHideException(Throwable cause)
    {
        super(cause);
    }

    public OwsHideException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
