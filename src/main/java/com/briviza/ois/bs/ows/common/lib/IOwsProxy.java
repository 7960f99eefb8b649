package com.briviza.ois.bs.ows.common.lib;

import java.util.Vector;

/**
 * The constant groups below reuse the same small integers. 0 is MESSAGE_PRIORITY_LEVEL1,
 * MESSAGE_SCOPE_SESSION, BUTTON_CLOSE and TERMINAL_OIT alike, so a plain int carries no group.
 * Passing a scope where a priority is expected compiles without complaint.
 */
public interface IOwsProxy 
{

	/** Used set the priority level1 of a message. */
    static final int MESSAGE_PRIORITY_LEVEL1 = 0;
    /** Used set the priority level2 of a message. */
    static final int MESSAGE_PRIORITY_LEVEL2 = 1;
    /** Used set the priority level3 of a message. */
    static final int MESSAGE_PRIORITY_LEVEL3 = 2;
    /** Used set the priority level4 of a message. */
    static final int MESSAGE_PRIORITY_LEVEL4 = 3;
    /** Used set the priority level5 of a message. */
    static final int MESSAGE_PRIORITY_LEVEL5 = 4;
    /** Used set the priority level6 of a message. */
    static final int MESSAGE_PRIORITY_LEVEL6 = 5;
    /** Used set the priority level7 of a message. */
    static final int MESSAGE_PRIORITY_LEVEL7 = 6;
    /** Used set the priority level8 of a message. */
    static final int MESSAGE_PRIORITY_LEVEL8 = 7;
    /** Used set the priority level9 of a message. */
    static final int MESSAGE_PRIORITY_LEVEL9 = 8;
    /** Used set the priority level10 of a message. */
    static final int MESSAGE_PRIORITY_LEVEL10 = 9;
    /** Used set the priority level11 of a message. */
    static final int MESSAGE_PRIORITY_LEVEL11 = 10;
    /** Used set the priority level12 of a message. */
    static final int MESSAGE_PRIORITY_LEVEL12 = 11;
    /** Used set the priority level13 of a message. */
    static final int MESSAGE_PRIORITY_LEVEL13 = 12;
    /** Used set the priority level14 of a message. */
    static final int MESSAGE_PRIORITY_LEVEL14 = 13;
    /** Used set the priority level15 of a message. */
    static final int MESSAGE_PRIORITY_LEVEL15 = 14;
    /** Used set the priority level16 of a message. */
    static final int MESSAGE_PRIORITY_LEVEL16 = 15;

    /** Used to send a message in active user session. */
    static final int MESSAGE_SCOPE_SESSION = 0;
    /** Used to send a message on a terminal (in every user session instance). */
    static final int MESSAGE_SCOPE_TERMINAL = 1;
    /** Used to send a message on the every terminal of the aircraft. */
    static final int MESSAGE_SCOPE_AIRCRAFT = 2;

    /** Identify the CLOSE button */
    static final int BUTTON_CLOSE = 0;
    /** Identify the PRINT button */
    static final int BUTTON_PRINT = 1;
    /** Identify the BACK button */
    static final int BUTTON_BACK = 2;
    /** Identify the EXPORT DATA button */
    static final int BUTTON_EXPORT_DATA = 3;
    /** Identify the HOME button */
    static final int BUTTON_HOME = 4;
    /** Identify the SYNCHRONIZE button */
    static final int BUTTON_SYNCHRONIZE = 5;
    /** Identify the REMOTE DISPLAY button */
    static final int BUTTON_REMOTE_DISPLAY = 6;
    /** Identify the SWITCH COLORS button */
    static final int BUTTON_SWITCH_COLORS = 7;
    /** Identify the NEXT button */
    static final int BUTTON_NEXT = 8;
    /** Identify the STORE button */
    static final int BUTTON_STORE = 9;
    /** Identify the UNDO button */
    static final int BUTTON_UNDO = 10;
    /** Identify the REDO button */
    static final int BUTTON_REDO = 11;
    /** Identify the HELP button */
    static final int BUTTON_HELP = 12;
    /** Identify the NORMAL SCREEN button */
    static final int BUTTON_NORMAL_SCREEN = 13;
    /** Identify the FULL SCREEN button */
    static final int BUTTON_FULL_SCREEN = 14;

    /** Identify the OIT terminal */
    static final int TERMINAL_OIT = 0;
    /** Identify the OMT terminal */
    static final int TERMINAL_OMT = 1;
    /** Identify the PMA terminal */
    static final int TERMINAL_PMAT = 2;

	/**
	 * Get the active user session where the user interface is displayed.<br>
	 * This value is calculated each time the getActiveSessionName()
	 * function is called.
	 * @return the name of the user session on active user interface screen.
	 */
	public String getActiveSessionName();

	/**
	 * Shift the user session on the active user interface screen.<br>
	 * The User Interface is automatically refreshed.
	 * @param sessionName Name of the user session to display.
	 * @exception OwsSessionException if OWS cannot active the user session.
	 */
	public void setActiveSession(String sessionName)
			throws OwsSessionException;
	
	/**
	 * Get an IOwsApplicationInstance object which manage access to the application instance.<br>
	 * The application to open is specified by its name and by the user session where it must be launched.<br>
	 * Treatment depend on the parameters:<br>
	 * If there is no running application instance: the application is launched.<br>
	 * If the application must not support multiple instance (MultipleInstance==false) and if there is
	 * one running application instance, which is in the user session specified as parameter: 
	 * the user is switched to the session where the application is launched.<br>
	 * If the application is running in another user session, an exception is thrown.<br>
	 * If the application must support multiple instance (MultipleInstance==true): the application is launched.<br>
	 * This call is synchronous and therefore will return only when the operation is completed.
	 * @param applicationName The name of the application as declare in configuration file.
	 * @param sessionName The name of the user session where the application instance must be launched.
	 * sessionName is:<br>
	 * - the name of the user session where the application instance must be launched (i.e
	 * PassengerDefaut, OMT, PMAT) if the application is not ISS.<br>
	 * - IOwsProxyConstants.ANY_SESSION_NAME if the application must be launched in 
	 * indifferently the last active user session, either PASSENGER or
	 * AOC.<br>
	 * - IOwsProxyConstants.ISS_SESSION_NAME if the application is declared as ISS session in the 
	 * configuration file.<br>
	 * - IOwsProxyConstants.LAST_SESSION_NAME if the application must be launched indifferently in
	 * passenger or AOC session (even if a user session is active).<br>
	 * 
	 * @param context Application context. If this parameter is null, the application is launched
	 * without specific context.
	 * @exception OwsOpenException if the application cannot be open.
	 */
	public void getApplicationInstance(String applicationName, String sessionName, OwsContext context)
			throws OwsOpenException;
	
	/**
	 * Get an IOwsApplicationInstance object which manage access to the application instance.<br>
	 * This call is asynchronous and OWS notifies the listener by triggering 
	 * the callback called after "the processing of the call.<br>
	 * If an exception is raised, it is given in the triggered callback.<br>
	 * If the call succeeded, the instance is given in the callback.<br>
	 * The application to open is specified by its name and by the user session 
	 * where it must be launched.<br>
	 * Treatment depends on the parameters:<br>
	 * If there is no running application instance: the application is launched.<br>
	 * If the application must not support multiple instance (MultipleInstance==false) 
	 * and if there is one running application instance, which is in the user session 
	 * specified as parameter: the user is switched to the session where the 
	 * application is launched.<br>
	 * If the application is running in another user session, an exception is thrown.<br>
	 * If the application must support multiple instance (MultipleInstance==true): 
	 * the application is launched.<br>
	 * @param applicationName The name of the application as declare in configuration file.
	 * @param sessionName The name of the user session where the application instance must be launched.
	 * sessionName is:<br>
	 * - the name of the user session where the application instance must be launched (i.e
	 * PassengerDefaut, OMT, PMAT) if the application is not ISS.<br>
	 * - IOwsProxyConstants.ANY_SESSION_NAME if the application must be launched in 
	 * indifferently the last active user session, either PASSENGER or
	 * AOC.<br>
	 * - IOwsProxyConstants.ISS_SESSION_NAME if the application is declared as ISS session in the 
	 * configuration file.<br>
	 * - IOwsProxyConstants.LAST_SESSION_NAME if the application must be launched indifferently in
	 * passenger or AOC session (even if a user session is active).<br>
	 * @param context Application context. If this parameter is null, the application 
	 * is launched without specific context.
	 * @param listener The listener of the asynchronous call parameters and results. 
	 * If this parameter is null, OWS does not notify the listener.
	 */
	public void getApplicationInstance(String applicationName, String sessionName, OwsContext context, IOwsOpenApplicationListener listener);

	/**
	 * Send a message.<br>
	 * This call is asynchronous and OWS notifies the listener by triggering 
	 * the callback (messageSent) called after the processing of the call.<br>
	 * This notification indicates the parameters and the result of the operation.<br>
	 * A notification is raised if a problem occurs during the sending of the message.<br>
	 * The message can be sent to the same user session or to a different user session. It reaches automatically the function
	 * to which it is addressed, if it has been registered on a message subject line.<br>
	 * To send a message, an application uses a subject line to select the receiver of the message. A message sent by an application to a destination can be received by
	 * any application registered on the same message subject line. All messages have an origin and can originate from either an application or an ACM manager extension. Messages also
	 * always have a destination and are sent to a particular function. The scope of a message is used by ACM to reach the correct session.<br>
	 * scope parameter is used:
	 * MESSAGE_SCOPE_SESSION, MESSAGE_SCOPE_TERMINAL or MESSAGE_SCOPE_AIRCRAFT.<br>
	 * @param priority The request priority of the message 
	 * (MESSAGE_PRIORITY_LEVEL1..MESSAGE_PRIORITY_LEVEL16). Used by the proxy message server to dispatch the 
	 * messages depending on the priority set (priority 1 is processed before priority 2).
	 * @param sessionName Name of the session to which the message is addressed.
	 * @param functionName Name of the function to which the message is addressed.
	 * @param content Content of the message which is sent.
	 * @param context Application context.
	 * @param scope The reach/scope of the message (MESSAGE_SCOPE_SESSION, MESSAGE_SCOPE_TERMINAL, MESSAGE_SCOPE_AIRCRAFT).
	 * @param isolated Indicates if with the message (true) the recipient can be informed(false).
	 * @param timeout The default timeout (in seconds) beyond which the message is discarded.
	 * @see acmDataMessage.MessageHeader for the fields informations.
	 * @return The message number. If the parameters are correct and if the range of 
	 * the request message priority is greater or equal to 0 and lower 
	 * to 16, the sending of a message succeeded. If the sending of a message 
	 * succeeded and if the field value has been
	 * set to TRUE when the message was registered, MESSAGE_RECEIVED is not
	 * sent to inform it has been processed.
	 * @exception OwsMessageException if the sending of a message fails.
	 * @exception return 0 if parameter is wrong.
	 */
	public int sendMessage(int priority, String sessionName, String functionName, String content,
			OwsContext context, int scope, boolean isolated, long timeout)
			throws OwsMessageException;
	
	/**
	 * Purge a sent message. <br>
	 * A sent message is automatically removed after the time specified when it has
	 * been registered. Nevertheless, OWS offers a remove message function to be able to
	 * purge a sent message before the timer expiration.
	 * If the message has been sent with its isolation field set (at registered it), the message is 
	 * not removed.
	 * @param messageNumber The number of the message to purge.
	 * If the message has been sent in another user session, the message sender 
	 * and receiver(s) are different. Therefore the message is not removed.
	 * If both messages have the same number, they have the same content and sender
	 * but not the same receiver(s).
	 * @exception if the message numberdoes not correspond to an active message of the
	 * application instance or cannot be removed.
	 */
	public void removeMessage(int messageNumber)
			throws OwsMessageException;
	
	/**
	 * Ask OWS to update or refresh the user interface with new configuration values.
	 */
	public void updateUserInterface()
			throws OwsRefreshException;
	
	/**
	 * Return the id of the current terminal user.
	 * @return The id of the current user.
	 */
	public String getUserId();
		
	/**
	 * Return the role of the current terminal user.
	 * @return null at the moment
	 */
	public String getUserRole();
	
	/**
	 * Get the values of an application data.<br>
	 * These values were created in OWS Configuration Tool by the operator 
	 * (for example a list of tail number).<br>
	 * @param name The name of the application data as defined in the Configuration Tool. 
	 * @return The application data values.
	 */
	public Vector getApplicationData(String name);
	
	/**
	 * Indicates if the terminal where the application is running is an OMT, an 
	 * OIT, an OIT+, an OIT- or an APM.
	 * @return The terminal type, which is:
	 * - TERMINAL_OIT: indicates the terminal is an OIT.<br>
	 * - TERMINAL_OMT: indicates the terminal is an OMT.<br>
	 * - TERMINAL_PMAT: indicates the terminal is an APM.<br>
	 */
	public int getTerminalType();
	
	/**
	 * Return the physical terminal name where the 
	 * application is running.
	 * @return The terminal name.
	 */
	public String getTerminalName();
	
	/**
	 * Close the given application instance.<br>
	 * @param applicationInstance The application instance to close.
	 */
	public void closeApplicationInstance(IOwsApplicationInstance applicationInstance)
			throws OwsCloseException;

	/**
	 * Return true if the aircraft day time is "Day" according to external day indication, false otherwise.
	 * @return true if aircraft day time is "Day" according to external day indication, false otherwise.
	 */
	public boolean IsDay();

	/**
	 * Return true if the aircraft day time is "Day" according to external day indication, false otherwise.
	 * @return true if aircraft day time is "Day" according to external day indication, false otherwise.
	 */
	public boolean isDay();

}
