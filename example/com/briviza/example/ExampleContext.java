/*
 * Keeps the parameters of an example context in a HashMap, so setParameter and removeParameter
 * return the key's previous value and getParameter its current one, each null when the key is
 * absent.
 */
package com.briviza.example;

import com.briviza.ois.bs.ows.common.lib.OwsContext;

import java.util.HashMap;

/**
 * The example application's context: its parameters in a map.
 */
public class ExampleContext extends OwsContext
{
    private final HashMap<String, String> parameters = new HashMap<>();

    @Override
    public String setParameter(String key, String value)
    {
        return parameters.put(key, value);
    }

    @Override
    public String getParameter(String key)
    {
        return parameters.get(key);
    }

    @Override
    public String removeParameter(String key)
    {
        return parameters.remove(key);
    }
}
