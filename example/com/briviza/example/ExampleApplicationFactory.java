package com.briviza.example;

import com.briviza.ois.bs.ows.common.lib.IOwsApplicationFactory;
import com.briviza.ois.bs.ows.common.lib.IOwsApplicationInstance;
import com.briviza.ois.bs.ows.common.lib.OwsContext;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * The example application's factory, which OWS makes from the class name in its configuration.
 */
public class ExampleApplicationFactory implements IOwsApplicationFactory
{
    /** Every instance that the factories of this application have created, oldest first. */
    private static final List<ExampleApplicationInstance> CREATED = new CopyOnWriteArrayList<>();

    @Override
    public IOwsApplicationInstance getApplicationInstance(String applicationName, OwsContext context)
    {
        ExampleApplicationInstance instance = new ExampleApplicationInstance(applicationName, this, context);
        CREATED.add(instance);
        return instance;
    }

    /**
     * Returns the instances created for an application, since OWS does not hand them back.
     * @param applicationName The name of the application.
     * @return the instances created for that application, oldest first.
     */
    public static List<ExampleApplicationInstance> instancesOf(String applicationName)
    {
        return CREATED.stream().filter(i -> i.getTitle().equals(applicationName)).collect(Collectors.toList());
    }
}
