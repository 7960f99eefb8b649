package com.briviza.ois.bs.ows.common.lib;

/**
 * Interface implemented by the application instance.<br>
 * For an application to be launched, this given class must be implemented on
 * application side.
 */
public interface IOwsApplicationInstance 
{

	/**
	 * These are the values getStatus returns. Like all interface fields they are implicitly
	 * public, static and final compile-time constants, so they are copied into each caller's class
	 * file. Renumbering one takes effect in a caller only once that caller is recompiled. Callers
	 * can tell the states apart only by comparing the int, so the three values must stay distinct.
	 */
	static final int STATUS_NORMAL = 0;
	/**
	 * Reported when the user session is inactive and the application is in the foreground in
	 * emergency. An inactive session with the application in the background still reports
	 * STATUS_NORMAL.
	 */
	static final int STATUS_DEGRADED = 1;
	/**
	 * Separate from the case where no status can be obtained at all. In that case getStatus throws
	 * OwsStatusException instead, so callers must handle both the exception and this value.
	 */
	static final int STATUS_NOT_RESPONDING = 2;
	
	/**
	 * Get the name of the user session where the application instance is running.
	 * @return The name of the user session where the application instance is running.
	 * If the application instance is running in ISS session the returned String is the 
	 * session name defined in OWSAnnotation.properties file (which is by default "@@iss@@").
	 */
	public String getSession();
	
	/**
	 * Get the factory which has created this application instance.
	 * @return The factory which has created this application instance.
	 */
	public IOwsApplicationFactory getFactory();
	
	/**
	 * Get the context of the application instance.<br>
	 * If the instance has been launched with an application context, it
	 * is returned.<br>
	 * If the instance has been launched with a null application context, one
	 * is created by OWS and returned. This context is empty (no parameter).<br>
	 * @return The context of the application instance.
	 */
	public OwsContext getContext();
	
	/**
	 * Get the status of the application instance.<br>
	 * The status depends on the state of the application (launching, running, ...)
	 * and on the user session status. For example if the user session is inactive and
	 * the application in foreground in emergency the status will be "degraded". If the
	 * user session is inactive and the application is in background the status will be "normal".
	 * @return The status of the application instance.
	 * @exception OwsStatusException if OWS cannot get the status of the application.
	 */
	public int getStatus()
			throws OwsStatusException;

	/**
	 * Kill the application instance.
	 */
	void kill();

	/**
	 * Get the title of the application to be displayed in a list or in a popup.<br>
	 * A language parameter in the application context is updated according to the
	 * user session language ("fr_FR" for french or "en_US" for US)
	 * @return The title of the application.
	 */
	public String getTitle();

	/**
	 * Request the application to display itself in a specified layout.
	 * @param x Left bound of the application window relatively to the layout folder left bound.
	 * @param y Top bound of the application window relatively to the layout folder top bound.
	 * @param width Width of the application window.
	 * @param height Height of the application window.
	 * 
	 * The (x,y), width and height are in pixels and depend on the display layout:<br>
	 * -  The x value must be greater to 0 and lower to 
	 *    <ul> <li>408 for NORMAL layout</li> 
	 *    <li>192 for MEDIUM layout</li>
	 *    <li>212 for NARROW layout</li> 
	 *    </ul>
	 * -  The y value must be greater to 0 and lower to 768 for each layout.<br>
	 * -  The width and height value must be greater to 0 and lower 
	 *    to the width/height value of the layout folder:<br>
	 *  <ul> <li>408*768 for NORMAL layout (except if the dynamic zone is used)</li>
	 *  <li>192*768 for MEDIUM layout</li> 
	 *  <li>212*512 for NARROW layout (top left and top right folders)</li>
	 *  <li>1204*256 for NARROW layout (bottom folder)</li> 
	 *  </ul>
	 * - Width + x (resp. height + y) must be greater to 0 and lower
	 *    to the width (resp. x) value of the layout folder:<br> 
	 *  <ul>
	 *  <li>408*768 for NORMAL layout (except if the dynamic zone is used)</li>
	 *  <li>192*768 for MEDIUM layout</li> 
	 *  <li>212*512 for NARROW layout (top left and top right folders)</li>
	 *  <li>1204*256 for NARROW layout (bottom folder)</li> 
	 *  </ul> 
	 *  
	 * @exception OwsShowException if OWS cannot display the application.
	 */	
	public void show(int x, int y, int width, int height)
			throws OwsShowException;

	/**
	 * Request the application to hide itself.<br>
	 * @exception OwsHideException if OWS cannot hide the application. If this
	 *            exception is raised the associated application instance
	 *            hidden on Terminal has no be closed.
	 */
	public void hide()
			throws OwsHideException;
	
	/**
	 * Close the application instance.<br>
	 * Return a boolean telling if the application is ready to be closed. 
	 * The application is asked to freeze its data and manage its reboot itself.
	 * No interaction is authorized with the user, except an information 
	 * displayed to the user explaining that the reboot is in progress due to
	 * a permanent degraded fault.<br>
	 * There is no timer to tie the application.
	 * @return true if the application is ready to be closed.
	 * @exception OwsCloseException if OWS cannot close the application.
	 */
	public boolean closeRequest()
			throws OwsCloseException;
	
	/**
	 * Get the status of the X Application Function specified as parameter.<br>
	 * @param functionXid The identifier of the X Application Function.
	 * @return true if the X Application Function is enabled, false otherwise.
	 * @see com.briviza.nss.fod.ows.client.ows.client.<br>
	 * - X_APPLI_FUNCTION_PRINTING: Printing available<br>
	 * - X_APPLI_FUNCTION_HOME_SCREEN: Displaying of the Home Screen on next folder available<br>
	 * - X_APPLI_FUNCTION_PREVIOUS_PAGE: Display of a previous page<br>
	 * - X_APPLI_FUNCTION_NEXT_PAGE: Display of the next page available<br>
	 * - X_APPLI_FUNCTION_EXPORT_DATA: Export of data to external device available<br>
	 * - X_APPLI_FUNCTION_USER: Specific function 1<br> 
	 * - X_APPLI_FUNCTION_USER+1: Specific function 2<br>
	 * - X_APPLI_FUNCTION_USER+2: Specific function 3<br>
	 * - X_APPLI_FUNCTION_GO_FULL_SCREEN: Disable to perform application maximization<br>
	 * - X_APPLI_FUNCTION_APPLICATION_MENU: Application menu management<br>
	 * - X_APPLI_FUNCTION_NOTEPAD: Notepad management<br>
	 * - X_APPLI_FUNCTION_BRIGHTNESS: Brightness management<br>
	 * - X_APPLI_FUNCTION_BACK: Displaying a previous page<br>
	 * - X_APPLI_FUNCTION_STORE: Store available<br>
	 * - X_APPLI_FUNCTION_LAST_SCREEN: Last screen available<br>
	 * - X_APPLI_FUNCTION_SYNCHRO: Synchronization of aircraft time available<br>
	 * - X_APPLI_FUNCTION_SWITCH_COLORS: Inversion of colors available<br>
	 * - X_APPLI_FUNCTION_BIRD_VIEW: Display of the remote screen available<br>
	 * - X_APPLI_FUNCTION_FULL_SCREEN: Enable to perform application maximazation<br>
	 * - X_APPLI_FUNCTION_NORMAL_SCREEN: Enable to perform application maximazation<br>
	 * - X_APPLI_FUNCTION_REDO: Disable to perform several modifications<br>
	 * - X_APPLI_FUNCTION_UNDO: Disable to perform only one modification as a reverse step 
	 */
	public boolean isXApplicationFunctionEnabled(int functionXid);
    
    /**
     * Execute the X Application Function specified as parameter.<br>
     * Parameters of the function are checked and their validity is controlled.<br>
     * If parameters are valid, the callback method is launched with this value as parameter.<br>
     * If not, an exception is thrown.<br>
     * This call is synchronous and therefore will return only when (the asynchronous)
     * X Application Function is triggered.<br>
     * @param functionXid The identifier of the X Application Function.
     * @see com.briviza.nss.fod.ows.client.ows.client.<br>
     * - X_APPLI_FUNCTION_PRINTING: Printing available<br>
     * - X_APPLI_FUNCTION_HOME_SCREEN: Displaying of the Home Screen on next folder available<br>
     * - X_APPLI_FUNCTION_PREVIOUS_PAGE: Display of a previous page<br>
     * - X_APPLI_FUNCTION_NEXT_PAGE: Display of the next page available<br>
     * - X_APPLI_FUNCTION_EXPORT_DATA: Export of data to external device available<br>
     * - X_APPLI_FUNCTION_USER: Specific function 1<br> 
     * - X_APPLI_FUNCTION_USER+1: Specific function 2<br>
     * - X_APPLI_FUNCTION_USER+2: Specific function 3<br>
     * - X_APPLI_FUNCTION_GO_FULL_SCREEN: Disable to perform application maximization<br>
     * - X_APPLI_FUNCTION_APPLICATION_MENU: Application menu management<br>
     * - X_APPLI_FUNCTION_NOTEPAD: Notepad management<br>
     * - X_APPLI_FUNCTION_BRIGHTNESS: Brightness management<br>
     * - X_APPLI_FUNCTION_BACK: Displaying a previous page<br>
     * - X_APPLI_FUNCTION_STORE: Store available<br>
     * - X_APPLI_FUNCTION_LAST_SCREEN: Last screen available<br>
     * - X_APPLI_FUNCTION_SYNCHRO: Synchronization of aircraft time available<br>
     * - X_APPLI_FUNCTION_SWITCH_COLORS: Inversion of colors available<br>
     * - X_APPLI_FUNCTION_BIRD_VIEW: Display of the remote screen available<br>
     * - X_APPLI_FUNCTION_FULL_SCREEN: Enable to perform application maximazation<br>
     * - X_APPLI_FUNCTION_NORMAL_SCREEN: Enable to perform application maximazation<br>
     * - X_APPLI_FUNCTION_REDO: Disable to perform several modifications<br>
     * - X_APPLI_FUNCTION_UNDO: Disable to perform only one modification as a reverse step 
     * @exception OwsXApplicationFunctionException if parameters are not valid.
     */
    public void callXApplicationFunction(int functionXid)
			throws OwsXApplicationFunctionException;

	/**
	 * Notify the application instance a user session event has occurred.<br>
	 * This function must be called by the HMI when it receives a structural change 
	 * indication from the layout system (this applies only if the user session 
	 * of the application instance and the user interface are the same): 
	 * foreground / background / suspend.
	 * This function is also called by the ACM when a session change indication
	 * is received from the user session the application instance is running into.
	 * All callback functions of the application instance are deactivated except this
	 * one. The application tests the state of each state chart and activates the
	 * consecutive action according to the state. OWS listens to all updates
	 * asked by application.
	 */
	public void notifyUserSessionChange();

    /**
     * This method shall be used to get the path of the application instance.
     * @return application instance path - This returned string must be precise enough 
     * to identify the application instance in all the user session.
     */
    public String getPathIntoApplicationInstance();

}
