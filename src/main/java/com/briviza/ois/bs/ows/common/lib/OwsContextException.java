package com.briviza.ois.bs.ows.common.lib;

/**
 * Exception raised when a problem was encountered when using the context of an
 * application.
 */
public class OwsContextException extends Exception{

    /**
     * Checked, so every setParameter, getParameter and removeParameter call on OwsContext must
     * handle it.
     */
    public OwsContextException() {
        super();
    }

    public OwsContextException(String message) {
        super(message);
    }

    public OwsContextException(Throwable cause) {
        super(cause);
    }

    public OwsContextException(String message, Throwable cause) {
        super(message, cause);
    }

}
