package com.briviza.ois.bs.ows.common.lib;

import com.briviza.nss.fod.ows.client.OWSProxy;

/**
 * Factory class giving singleton access to the static Proxy object.
 */
public class OwsProxyFactory 
{
	/**
	 * Returns the singleton instance of the proxy to OWS.
	 * @return the static proxy object.
	 */
	public static IOwsProxy getProxyInstance()
	{
        // Delegates to OWSProxy.getInstance, whose result must be an IOwsProxy for this to
        // compile.
        return OWSProxy.getInstance();
    }
}
