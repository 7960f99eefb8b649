package com.briviza.ois.bs.ows.common.lib;

import java.io.Serializable;

/**
 * Class implemented by Application for Application context.<br>
 * The OwsContext extends the Serializable class so that it can be sent from the
 * client to the server in that form.
 */
abstract public class OwsContext
    implements Serializable{
	
	/**
	 * Add a parameter which has the supplied identifier ("key") to the context used by a launching method.<br>
	 * If the parameter already exists, the new identifier must replace the previous.<br>
	 * @param key Identifier of the parameter to add.
	 * @param value Value of the parameter to add.
	 * @return the old value of the parameter if any, null otherwise.
	 * @exception OwsContextException if the parameter cannot be added.
	 */
	public abstract String setParameter(String key, String value)
			throws OwsContextException;
	
	/**
	 * Get the parameter which has the supplied identifier ("key").<br>
	 * @param key Identifier of the parameter to get.
	 * @return The value of the parameter if any, null otherwise.
	 * @exception OwsContextException if no parameter with the given identifier
	 * exist in context.
	 */
	public abstract String getParameter(String key)
			throws OwsContextException;

	/**
	 * Remove the parameter which has the supplied identifier ("key").<br>
	 * @param key Identifier of the parameter to remove.
	 * @return The value of the parameter if any, null otherwise.
	 * @exception OwsContextException if no parameter with the given identifier
	 * exist in context.
	 */
	public abstract String removeParameter(String key)
			throws OwsContextException;

}
