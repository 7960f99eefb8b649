package com.briviza.ois.bs.ows.common.lib;

/**
 * Exception raised when the application failed to a message.
 */
public class OwsMessageException
    extends Exception
{

    /**
     * Creates a new OwsMessageException object.
     */
    public OwsMessageException()
    {
        // Checked and declared by sendMessage and removeMessage, so both calls need a handler.
        // sendMessage also signals a wrong parameter by returning 0.
        super();

    }

    /**
     * Creates a new OwsMessageException object.
     */
    public OwsMessageException(String message)
    {
        super(message);

    }

    /**
     * Creates a new OwsMessageException object.
     */
    public OwsMessageException(Throwable cause)
    {
        super(cause);

    }

    /**
     * Creates a new OwsMessageException object.
     */
    public OwsMessageException(String message, Throwable cause)
    {
        super(message, cause);

    }

}
