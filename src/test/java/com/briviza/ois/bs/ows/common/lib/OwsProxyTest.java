/*
 * Checks the proxy from OwsProxyFactory against the test configuration. It covers session
 * switching and its notice to running instances, opening applications once or many times, the
 * asynchronous open, and message numbering and removal. It also covers rereading the
 * configuration, user and terminal data, and closing. Since the proxy returns no instance,
 * instances are fetched through ExampleApplicationFactory.instancesOf, whose record, like the
 * proxy, lasts across tests. Each test therefore uses its own application names and sets the
 * active session itself where its assertions need a known one.
 */
package com.briviza.ois.bs.ows.common.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import com.briviza.example.ExampleApplicationFactory;
import com.briviza.example.ExampleApplicationInstance;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The OWS jobs, through the proxy that OwsProxyFactory gives, configured by ows-test.properties.
 * Each test opens applications of its own name, since the proxy keeps them between tests.
 */
public class OwsProxyTest
{
    private final IOwsProxy proxy = OwsProxyFactory.getProxyInstance();

    @Test
    public void setActiveSessionNotifiesRunningInstances() throws Exception
    {
        // The session is set before watcher is opened, so only the switch below counts toward
        // watcher's notices.
        proxy.setActiveSession("Passenger");
        proxy.getApplicationInstance("watcher", "Passenger", null);
        ExampleApplicationInstance watcher = ExampleApplicationFactory.instancesOf("watcher").get(0);

        proxy.setActiveSession("AOC");
        assertEquals("AOC", proxy.getActiveSessionName());
        // Exactly one notice, because watcher was opened after the first switch.
        assertEquals(1, watcher.getSessionChanges());

        // Galley must not be a configured session here, so the switch fails and leaves both the
        // active session and the count unchanged.
        assertThrows(OwsSessionException.class, () -> proxy.setActiveSession("Galley"));
        assertEquals("AOC", proxy.getActiveSessionName());
        assertEquals(1, watcher.getSessionChanges());
    }

    @Test
    public void getApplicationInstanceLaunchesOrSwitchesSession() throws Exception
    {
        proxy.setActiveSession("Passenger");
        // Opening single in AOC while Passenger is active launches it without changing the active
        // session.
        proxy.getApplicationInstance("single", "AOC", null);
        assertEquals(1, ExampleApplicationFactory.instancesOf("single").size());
        assertEquals("Passenger", proxy.getActiveSessionName());

        // Asking again in the session it runs in creates no second instance but makes AOC active.
        proxy.getApplicationInstance("single", "AOC", null);
        assertEquals(1, ExampleApplicationFactory.instancesOf("single").size());
        assertEquals("AOC", proxy.getActiveSessionName());
        // While it runs in AOC, the single-instance application cannot be opened in another
        // session.
        assertThrows(OwsOpenException.class, () -> proxy.getApplicationInstance("single", "Passenger", null));

        // multi must allow several instances, one per call, even in different sessions.
        proxy.getApplicationInstance("multi", "AOC", null);
        proxy.getApplicationInstance("multi", "Passenger", null);
        assertEquals(2, ExampleApplicationFactory.instancesOf("multi").size());

        // An unknown application, an unknown session and a factory class that cannot be loaded
        // must all fail to open; the last keeps ClassNotFoundException as its cause.
        assertThrows(OwsOpenException.class, () -> proxy.getApplicationInstance("unknown", "AOC", null));
        assertThrows(OwsOpenException.class, () -> proxy.getApplicationInstance("multi", "Galley", null));
        OwsOpenException broken = assertThrows(OwsOpenException.class,
                () -> proxy.getApplicationInstance("broken", "AOC", null));
        assertTrue(broken.getCause() instanceof ClassNotFoundException);
    }

    @Test
    public void asynchronousOpenNotifiesListener() throws Exception
    {
        OpenListener success = new OpenListener();
        // The call with a listener reports on another thread, so the test waits on the latch, at
        // most 5 seconds, before reading the listener's fields.
        proxy.getApplicationInstance("async", "AOC", null, success);
        assertTrue(success.done.await(5, TimeUnit.SECONDS));
        assertTrue(success.opened);
        assertNull(success.raised);
        assertEquals(1, ExampleApplicationFactory.instancesOf("async").size());

        OpenListener failure = new OpenListener();
        // A failed open must reach openExceptionRaised and not applicationSuccessfullyOpened.
        proxy.getApplicationInstance("unknown", "AOC", null, failure);
        assertTrue(failure.done.await(5, TimeUnit.SECONDS));
        assertFalse(failure.opened);
        assertTrue(failure.raised instanceof OwsOpenException);
    }

    @Test
    public void sendMessageNumbersValidMessages() throws Exception
    {
        // Valid messages get positive numbers, each one more than the last.
        int first = proxy.sendMessage(IOwsProxy.MESSAGE_PRIORITY_LEVEL16, "AOC", "display", "a", null,
                IOwsProxy.MESSAGE_SCOPE_SESSION, false, 0);
        // Galley is accepted with aircraft scope, though a session-scope message to it throws
        // below, so the session is expected to be checked only for session scope.
        int second = proxy.sendMessage(IOwsProxy.MESSAGE_PRIORITY_LEVEL1, "Galley", "display", "b", null,
                IOwsProxy.MESSAGE_SCOPE_AIRCRAFT, false, 0);
        assertTrue(first > 0);
        assertEquals(first + 1, second);

        // These malformed calls must return 0 rather than throw: a raw priority of 16, a scope of
        // 3, and an empty or a null function name.
        assertEquals(0, proxy.sendMessage(16, "AOC", "display", "c", null, IOwsProxy.MESSAGE_SCOPE_SESSION, false, 0));
        assertEquals(0, proxy.sendMessage(IOwsProxy.MESSAGE_PRIORITY_LEVEL1, "AOC", "display", "c", null,
                3, false, 0));
        assertEquals(0, proxy.sendMessage(IOwsProxy.MESSAGE_PRIORITY_LEVEL1, "AOC", "", "c", null,
                IOwsProxy.MESSAGE_SCOPE_SESSION, false, 0));
        assertEquals(0, proxy.sendMessage(IOwsProxy.MESSAGE_PRIORITY_LEVEL1, "AOC", null, "c", null,
                IOwsProxy.MESSAGE_SCOPE_SESSION, false, 0));
        assertThrows(OwsMessageException.class, () -> proxy.sendMessage(IOwsProxy.MESSAGE_PRIORITY_LEVEL1, "Galley",
                "display", "c", null, IOwsProxy.MESSAGE_SCOPE_SESSION, false, 0));
        // The rejected calls used up no number, so the next valid message, with terminal scope,
        // gets second + 1.
        assertEquals(second + 1, proxy.sendMessage(IOwsProxy.MESSAGE_PRIORITY_LEVEL1, "AOC", "display", "d", null,
                IOwsProxy.MESSAGE_SCOPE_TERMINAL, false, 0));
    }

    @Test
    public void removeMessageOnlyRemovesActiveMessagesNotIsolated() throws Exception
    {
        // Three messages are sent: a plain one, an isolated one and one with a timeout of 1.
        int plain = proxy.sendMessage(IOwsProxy.MESSAGE_PRIORITY_LEVEL1, "AOC", "display", "a", null,
                IOwsProxy.MESSAGE_SCOPE_SESSION, false, 0);
        int isolated = proxy.sendMessage(IOwsProxy.MESSAGE_PRIORITY_LEVEL1, "AOC", "display", "b", null,
                IOwsProxy.MESSAGE_SCOPE_SESSION, true, 0);
        int expiring = proxy.sendMessage(IOwsProxy.MESSAGE_PRIORITY_LEVEL1, "AOC", "display", "c", null,
                IOwsProxy.MESSAGE_SCOPE_SESSION, false, 1);

        // The plain message is removed, so removing it again must fail.
        proxy.removeMessage(plain);
        assertThrows(OwsMessageException.class, () -> proxy.removeMessage(plain));
        assertThrows(OwsMessageException.class, () -> proxy.removeMessage(isolated));
        // Sleeping a little over a second lets the timeout of 1 pass, so the expiring message is
        // no longer active.
        Thread.sleep(1100);
        assertThrows(OwsMessageException.class, () -> proxy.removeMessage(expiring));
    }

    @Test
    public void updateUserInterfaceRereadsConfiguration() throws Exception
    {
        // ows.config is pointed at a temporary file and restored in finally, with one more
        // refresh, so later tests see the usual configuration again.
        String original = System.getProperty("ows.config");
        Path changed = Files.createTempFile("ows", ".properties");
        try
        {
            System.setProperty("ows.config", changed.toString());
            proxy.setActiveSession("AOC");
            // AOC stays active because the new session list still contains it.
            Files.writeString(changed, "user.id=crew09\nsessions=Galley,AOC\n");
            proxy.updateUserInterface();
            assertEquals("crew09", proxy.getUserId());
            assertEquals("AOC", proxy.getActiveSessionName());

            // Once AOC is gone from sessions, the active session falls back to the first one
            // listed, and a missing user.id reads as null.
            Files.writeString(changed, "sessions=Galley\n");
            proxy.updateUserInterface();
            assertEquals("Galley", proxy.getActiveSessionName());
            assertNull(proxy.getUserId());

            // With the file deleted the refresh fails, and the previous configuration stays, so
            // Galley remains active.
            Files.delete(changed);
            assertThrows(OwsRefreshException.class, () -> proxy.updateUserInterface());
            assertEquals("Galley", proxy.getActiveSessionName());
        }
        finally
        {
            Files.deleteIfExists(changed);
            // System.setProperty throws on a null value, so this restore needs ows.config to have
            // been set when the test started.
            System.setProperty("ows.config", original);
            proxy.updateUserInterface();
        }
    }

    @Test
    public void userTerminalAndApplicationDataComeFromConfiguration()
    {
        // These values are expected from the test configuration: user, role, terminal name and
        // type, night rather than day, and the comma-separated tailNumbers list.
        assertEquals("crew07", proxy.getUserId());
        assertEquals("purser", proxy.getUserRole());
        assertEquals("OMT-AFT", proxy.getTerminalName());
        assertEquals(IOwsProxy.TERMINAL_OMT, proxy.getTerminalType());
        assertFalse(proxy.isDay());
        assertFalse(proxy.IsDay());
        assertEquals(List.of("F-AAAA", "F-BBBB"), proxy.getApplicationData("tailNumbers"));
        // A data name that is not configured gives an empty list rather than null.
        assertTrue(proxy.getApplicationData("unknown").isEmpty());
    }

    @Test
    public void closeApplicationInstanceKillsWhenReady() throws Exception
    {
        proxy.getApplicationInstance("closable", "AOC", null);
        ExampleApplicationInstance closable = ExampleApplicationFactory.instancesOf("closable").get(0);

        // A busy instance refuses closeRequest, so the close fails and the instance is not killed.
        closable.setBusy(true);
        assertThrows(OwsCloseException.class, () -> proxy.closeApplicationInstance(closable));
        assertFalse(closable.isKilled());

        closable.setBusy(false);
        proxy.closeApplicationInstance(closable);
        assertTrue(closable.isKilled());
        // Once closed, the instance is no longer running, so closing it again fails.
        assertThrows(OwsCloseException.class, () -> proxy.closeApplicationInstance(closable));

        // After the close, opening closable in Passenger creates a new instance, so the record
        // holds two, the killed one first.
        proxy.getApplicationInstance("closable", "Passenger", null);
        assertEquals(2, ExampleApplicationFactory.instancesOf("closable").size());
    }

    /** Records what the asynchronous open reported. */
    private static final class OpenListener implements IOwsOpenApplicationListener
    {
        /**
         * Whichever callback comes first counts it down, so the test's await returns after one
         * report.
         */
        private final CountDownLatch done = new CountDownLatch(1);
        /**
         * These fields are written on the thread that reports the open and read on the test
         * thread.
         */
        private volatile boolean opened;
        private volatile OwsOpenException raised;

        @Override
        public void openExceptionRaised(OwsOpenException exception)
        {
            raised = exception;
            done.countDown();
        }

        @Override
        public void applicationSuccessfullyOpened()
        {
            opened = true;
            done.countDown();
        }
    }
}
