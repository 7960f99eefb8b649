package com.briviza.ois.bs.ows.common.lib;

/**
 * Interface implemented by the factory of applications. <br>
 * For an application to be launched, this given class must be implemented.
 */
public interface IOwsApplicationFactory 
{

	/**
	 * Get an IOwsApplicationInstance object which manage access to the application instance.<br>
	 * The application to open is specified by its name.<br>
	 * Treatment depend on the number of user session.<br>
	 * If there is no running application instance: the application is launched.<br>
	 * If the application must not support multiple instance and if there is one running application
	 * instance: the user is switched to the session where the application is launched.<br>
	 * If the application must not support multiple instance and if there is more than one running
	 * application instance: an exception is thrown.<br>
	 * If the application must support multiple instance: the application is launched.<br>
	 * This call is synchronous and therefore will return only when the operation is completed.
	 * 
     * @param applicationName The name of the application as declare in configuration file.
     * @param context Application context. If this parameter is null, the application is launched
     * without specific context.
	 * @return An IOwsApplicationInstance object.
	 * @exception OwsOpenException if the application cannot be open.
	 */
	public IOwsApplicationInstance getApplicationInstance(String applicationName, OwsContext context)
			throws OwsOpenException;

}
