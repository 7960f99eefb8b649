package com.briviza.ois.bs.ows.common.lib;

/**
 * Exception raised when the application failed to call a X
 * application function.
 */
public class OwsXApplicationFunctionException
    extends Exception
{

    /**
     * Checked and raised by callXApplicationFunction when the function parameters fail validation,
     * before any callback is launched.
     */
    public OwsXApplicationFunctionException()
    {
        super();

    }

    public OwsXApplicationFunctionException(String message)
    {
        super(message);

    }

    public OwsXApplicationFunctionException(Throwable cause)
    {
        super(cause);
    }

    public OwsXApplicationFunctionException(String message, Throwable cause)
    {
        super(message, cause);

    }
}
