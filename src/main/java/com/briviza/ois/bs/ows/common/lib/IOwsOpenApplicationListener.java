package com.briviza.ois.bs.ows.common.lib;

/**
 * Callback for the asynchronous IOwsProxy.getApplicationInstance. A launch failure arrives through
 * openExceptionRaised instead of being thrown to the caller.
 */
public interface IOwsOpenApplicationListener {
	
	/**
	 * Notify the listener of an 
	 * asynchronous exception raised by the getApplicationInstance call.<br>
	 * This call is triggered when the application is launched and
	 * that an exception occurred during the launch of the application.
	 * @param exception The exception object.
	 */
	public void openExceptionRaised(OwsOpenException exception);
	
	/**
	 * Notify the listener the (asynchronous) application
	 * is successfully opened and that its IOwsApplicationInstance
	 * can be retrieved.
	 * This call is triggered when the application is launched and
	 * that the application is successfully open.
	 */
	public void applicationSuccessfullyOpened();
}
