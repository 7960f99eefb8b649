/*
 * Checked exception for message-client failures that always carries an integer error code, with an
 * optional message and cause.
 */
package com.briviza.communication.acm.client.services;

public class AcmException
        extends Exception
{

    /**
     * Set by every constructor and never changed afterwards, since there is no setter.
     */
    private int errorCode;

    public AcmException(int errorCode)
    {
        super();
        this.errorCode = errorCode;
    }

    public AcmException(int errorCode, String message)
    {
        super(message);
        this.errorCode = errorCode;
    }

    public AcmException(int errorCode, String message, Throwable cause)
    {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode()
    {
        return this.errorCode;
    }
}
