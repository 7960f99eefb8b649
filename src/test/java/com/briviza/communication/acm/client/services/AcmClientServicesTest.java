/*
 * Exercises ACM through its services interfaces, with a pilot sender and a copilot receiver from
 * one factory, collecting the receiver's property change events. The tests check four things.
 * create rejects a missing user or module. Sending numbers the message, fills only the recipient's
 * inbox and fires one event per change. Purging empties inboxes and fails on an unknown number. A
 * removed listener hears nothing.
 */
package com.briviza.communication.acm.client.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.briviza.communication.acm.client.AcmManagerFactory;
import com.briviza.communication.acm.client.AcmMessage;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;

/**
 * The ACM jobs, through the services interfaces, between the managers of one factory.
 */
public class AcmClientServicesTest
{
    /**
     * JUnit makes a new test object per test method, so each test gets its own factory and message
     * numbers start again at one.
     */
    private final AcmManagerFactoryInterface acm = new AcmManagerFactory();
    private final List<PropertyChangeEvent> events = new CopyOnWriteArrayList<>();
    private AcmClientManagerInterface sender;
    private AcmClientManagerInterface receiver;

    @Before
    public void createManagers() throws AcmException
    {
        sender = acm.create("pilot", "logbook");
        receiver = acm.create("copilot", "logbook");
        // Only the receiver is listened to, so events records changes to the copilot's inbox
        // alone.
        receiver.addPropertyChangeListener(events::add);
    }

    private static AcmMessageInterface message(String sender, String recipient)
    {
        AcmMessageInterface message = new AcmMessage(sender, List.of(recipient));
        message.setBodyContent("Fuel check done");
        return message;
    }

    @Test
    public void createNeedsUserAndModule()
    {
        // A null user and an empty module must each fail with a nonzero error code.
        assertNotEquals(0, assertThrows(AcmException.class, () -> acm.create(null, "logbook")).getErrorCode());
        assertNotEquals(0, assertThrows(AcmException.class, () -> acm.create("pilot", "")).getErrorCode());
    }

    @Test
    public void sentMessageReachesRecipientInboxAndListener() throws Exception
    {

        AcmMessageInterface first = message("pilot", "copilot");
        first.setPriority(AcmMessagePriority.HIGH);
        first.setLifetime(30);
        first.setData(new byte[] {1, 2});
        sender.sendDataMessage(first);
        // The number is assigned during the send and starts at one in a fresh factory.
        assertEquals(1, first.getMessageNumber());
        assertEquals(1, events.size());
        // The source names the message and its sender; after the first arrival the inbox and
        // unread counts are both 1.
        assertEquals("message 1 from pilot", events.get(0).getSource());
        assertEquals(1, events.get(0).getNewValue());
        assertEquals(1, events.get(0).getOldValue());

        AcmMessageInterface[] inbox = receiver.getInboxMessages();
        assertEquals(1, inbox.length);
        assertEquals("Fuel check done", inbox[0].getBodyContent());
        assertSame(AcmMessagePriority.HIGH, inbox[0].getPriority());
        assertEquals(30, inbox[0].getLifetime());
        assertArrayEquals(new byte[] {1, 2}, inbox[0].getData());
        assertEquals(0, sender.getInboxMessages().length);

        sender.sendDataMessage(message("pilot", "copilot"));
        // Two messages are in the inbox but only one is unread, because getInboxMessages above
        // cleared the unread list.
        assertEquals(2, events.get(1).getNewValue());
        assertEquals(1, events.get(1).getOldValue());

        // No manager of this factory belongs to purser, so the send reaches nobody and must fail.
        AcmException nobody = assertThrows(AcmException.class, () -> sender.sendDataMessage(message("pilot", "purser")));
        assertNotEquals(0, nobody.getErrorCode());
    }

    @Test
    public void purgeTakesMessageOutOfEveryInbox() throws Exception
    {
        AcmMessageInterface message = message("pilot", "copilot");
        sender.sendDataMessage(message);

        sender.sendPurgeMessage(message.getMessageNumber());
        assertEquals(0, receiver.getInboxMessages().length);
        // Two events are expected, the arrival and the purge, and after the purge both counts are
        // zero.
        assertEquals(2, events.size());
        assertEquals(0, events.get(1).getNewValue());
        assertEquals(0, events.get(1).getOldValue());

        // The same number purged a second time is found in no inbox.
        AcmException unknown = assertThrows(AcmException.class, () -> sender.sendPurgeMessage(message.getMessageNumber()));
        assertNotEquals(0, unknown.getErrorCode());
    }

    @Test
    public void removedListenerGetsNothingMore() throws Exception
    {
        List<PropertyChangeEvent> removed = new CopyOnWriteArrayList<>();
        PropertyChangeListener listener = removed::add;
        receiver.addPropertyChangeListener(listener);
        receiver.removePropertyChangeListener(listener);

        sender.sendDataMessage(message("pilot", "copilot"));
        // The removed listener heard nothing, while the fixture's listener still got the arrival.
        assertEquals(0, removed.size());
        assertEquals(1, events.size());
    }
}
