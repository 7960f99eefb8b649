/*
 * Checked exception signalling that an application instance could not be closed; its four
 * constructors simply pass message and cause on to Exception.
 */
package com.briviza.ois.bs.ows.common.lib;

/**
 * Exception raised when an application cannot be closed.
 */
public class OwsCloseException extends Exception
{

    public OwsCloseException() {
        super();
    }

    public OwsCloseException(String message) {
        super(message);
    }

    public OwsCloseException(Throwable cause) {
        super(cause);
    }

    public OwsCloseException(String message, Throwable cause) {
        super(message, cause);
    }

}
