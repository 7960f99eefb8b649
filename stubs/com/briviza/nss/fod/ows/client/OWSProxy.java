/*
 * Stand-in for the client side of OWS, the workstation server that launches applications in user
 * sessions on terminals. OWS is a host that these machines lack, so this class does its part in
 * this JVM: it reads its configuration from the properties file named by the system property
 * ows.config, launches applications through their factories and keeps the running instances and
 * the active messages in memory. No terminal, screen or other server is involved.
 */
package com.briviza.nss.fod.ows.client;

import com.briviza.ois.bs.ows.common.lib.IOwsApplicationFactory;
import com.briviza.ois.bs.ows.common.lib.IOwsApplicationInstance;
import com.briviza.ois.bs.ows.common.lib.IOwsOpenApplicationListener;
import com.briviza.ois.bs.ows.common.lib.IOwsProxy;
import com.briviza.ois.bs.ows.common.lib.OwsCloseException;
import com.briviza.ois.bs.ows.common.lib.OwsContext;
import com.briviza.ois.bs.ows.common.lib.OwsMessageException;
import com.briviza.ois.bs.ows.common.lib.OwsOpenException;
import com.briviza.ois.bs.ows.common.lib.OwsRefreshException;
import com.briviza.ois.bs.ows.common.lib.OwsSessionException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

/**
 * In-JVM proxy to OWS, configured by the properties file named by the system property ows.config.
 */
public class OWSProxy implements IOwsProxy
{
    /** The terminal type names, at the index of their TERMINAL_ constant. */
    private static final List<String> TERMINAL_TYPES = Arrays.asList("OIT", "OMT", "PMAT");

    private static final OWSProxy INSTANCE = new OWSProxy();

    /** An application instance launched through this proxy, with its application and user session. */
    private record Running(String application, String session, IOwsApplicationInstance instance)
    {
    }

    /** An active message: whether it was sent isolated, and when it stops being active. */
    private record Message(boolean isolated, long expiresAt)
    {
    }

    private Properties configuration;
    private List<String> sessions;
    private String activeSession;
    private final List<Running> running = new ArrayList<>();
    private final Map<Integer, Message> messages = new HashMap<>();
    private int lastMessageNumber;

    private OWSProxy()
    {
        try
        {
            configure(readConfiguration());
        }
        catch (IOException e)
        {
            configure(new Properties());
        }
    }

    /**
     * Returns the one instance of the proxy.
     * @return the proxy to OWS.
     */
    public static OWSProxy getInstance()
    {
        return INSTANCE;
    }

    private static Properties readConfiguration()
            throws IOException
    {
        String path = System.getProperty("ows.config");
        if (path == null)
        {
            throw new FileNotFoundException("The system property ows.config is not set");
        }
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(Path.of(path)))
        {
            properties.load(reader);
        }
        return properties;
    }

    private void configure(Properties properties)
    {
        configuration = properties;
        sessions = split(properties.getProperty("sessions"));
        if (!sessions.contains(activeSession))
        {
            activeSession = sessions.isEmpty() ? null : sessions.get(0);
        }
    }

    private static List<String> split(String values)
    {
        return values == null || values.isBlank() ? Collections.emptyList() : Arrays.asList(values.trim().split("\\s*,\\s*"));
    }

    private void activate(String sessionName)
    {
        activeSession = sessionName;
        for (Running application : running)
        {
            application.instance().notifyUserSessionChange();
        }
    }

    @Override
    public synchronized String getActiveSessionName()
    {
        return activeSession;
    }

    @Override
    public synchronized void setActiveSession(String sessionName)
            throws OwsSessionException
    {
        if (!sessions.contains(sessionName))
        {
            throw new OwsSessionException("Unknown user session: " + sessionName);
        }
        activate(sessionName);
    }

    @Override
    public synchronized void getApplicationInstance(String applicationName, String sessionName, OwsContext context)
            throws OwsOpenException
    {
        String factoryName = configuration.getProperty("application." + applicationName);
        if (factoryName == null)
        {
            throw new OwsOpenException("Unknown application: " + applicationName);
        }
        if (!sessions.contains(sessionName))
        {
            throw new OwsOpenException("Unknown user session: " + sessionName);
        }
        if (!Boolean.parseBoolean(configuration.getProperty("application." + applicationName + ".multipleInstance")))
        {
            for (Running application : running)
            {
                if (application.application().equals(applicationName))
                {
                    if (!application.session().equals(sessionName))
                    {
                        throw new OwsOpenException(applicationName + " is running in user session " + application.session());
                    }
                    activate(sessionName);
                    return;
                }
            }
        }
        IOwsApplicationFactory factory;
        try
        {
            factory = Class.forName(factoryName).asSubclass(IOwsApplicationFactory.class).getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException | ClassCastException e)
        {
            throw new OwsOpenException("Cannot make the factory of " + applicationName, e);
        }
        running.add(new Running(applicationName, sessionName, factory.getApplicationInstance(applicationName, context)));
    }

    @Override
    public void getApplicationInstance(String applicationName, String sessionName, OwsContext context,
            IOwsOpenApplicationListener listener)
    {
        new Thread(() ->
        {
            try
            {
                getApplicationInstance(applicationName, sessionName, context);
            }
            catch (OwsOpenException e)
            {
                if (listener != null)
                {
                    listener.openExceptionRaised(e);
                }
                return;
            }
            if (listener != null)
            {
                listener.applicationSuccessfullyOpened();
            }
        }, "ows-open-" + applicationName).start();
    }

    @Override
    public synchronized int sendMessage(int priority, String sessionName, String functionName, String content,
            OwsContext context, int scope, boolean isolated, long timeout)
            throws OwsMessageException
    {
        if (priority < MESSAGE_PRIORITY_LEVEL1 || priority > MESSAGE_PRIORITY_LEVEL16
                || scope < MESSAGE_SCOPE_SESSION || scope > MESSAGE_SCOPE_AIRCRAFT
                || functionName == null || functionName.isEmpty())
        {
            return 0;
        }
        if (scope == MESSAGE_SCOPE_SESSION && !sessions.contains(sessionName))
        {
            throw new OwsMessageException("Unknown user session: " + sessionName);
        }
        long expiresAt = timeout > 0 ? System.currentTimeMillis() + timeout * 1000 : Long.MAX_VALUE;
        messages.put(++lastMessageNumber, new Message(isolated, expiresAt));
        return lastMessageNumber;
    }

    @Override
    public synchronized void removeMessage(int messageNumber)
            throws OwsMessageException
    {
        Message message = messages.get(messageNumber);
        if (message == null || System.currentTimeMillis() >= message.expiresAt())
        {
            messages.remove(messageNumber);
            throw new OwsMessageException("No active message numbered " + messageNumber);
        }
        if (message.isolated())
        {
            throw new OwsMessageException("Message " + messageNumber + " was sent isolated");
        }
        messages.remove(messageNumber);
    }

    @Override
    public synchronized void updateUserInterface()
            throws OwsRefreshException
    {
        try
        {
            configure(readConfiguration());
        }
        catch (IOException e)
        {
            throw new OwsRefreshException("Cannot read the configuration", e);
        }
    }

    @Override
    public synchronized String getUserId()
    {
        return configuration.getProperty("user.id");
    }

    @Override
    public synchronized String getUserRole()
    {
        return configuration.getProperty("user.role");
    }

    @Override
    public synchronized Vector getApplicationData(String name)
    {
        return new Vector<>(split(configuration.getProperty("data." + name)));
    }

    @Override
    public synchronized int getTerminalType()
    {
        return TERMINAL_TYPES.indexOf(configuration.getProperty("terminal.type"));
    }

    @Override
    public synchronized String getTerminalName()
    {
        return configuration.getProperty("terminal.name");
    }

    @Override
    public synchronized void closeApplicationInstance(IOwsApplicationInstance applicationInstance)
            throws OwsCloseException
    {
        Running application = running.stream().filter(r -> r.instance() == applicationInstance).findFirst().orElse(null);
        if (application == null)
        {
            throw new OwsCloseException("Not a running application instance");
        }
        if (!applicationInstance.closeRequest())
        {
            throw new OwsCloseException(application.application() + " is not ready to be closed");
        }
        applicationInstance.kill();
        running.remove(application);
    }

    @Override
    public synchronized boolean IsDay()
    {
        return Boolean.parseBoolean(configuration.getProperty("day"));
    }

    @Override
    public boolean isDay()
    {
        return IsDay();
    }
}
