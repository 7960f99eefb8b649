/*
 * Runs OWS and then ACM in one pass. main opens the logbook application through the proxy,
 * switches the active session and sends then removes a message. It then prints user, terminal and
 * application data and closes the instance. Last, it passes a data message and a purge between two
 * managers of one ACM factory, printing the receiver's inbox through printInbox after each.
 */
package com.briviza.example;

import com.briviza.communication.acm.client.AcmManagerFactory;
import com.briviza.communication.acm.client.AcmMessage;
import com.briviza.communication.acm.client.services.AcmClientManagerInterface;
import com.briviza.communication.acm.client.services.AcmManagerFactoryInterface;
import com.briviza.communication.acm.client.services.AcmMessageInterface;
import com.briviza.ois.bs.ows.common.lib.IOwsProxy;
import com.briviza.ois.bs.ows.common.lib.OwsProxyFactory;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * What an application does with OWS and ACM. Run it with -Dows.config=example/ows.properties.
 */
public class OwsExample
{
    /**
     * Opens the example application, switches sessions, sends and removes a message, prints the
     * configuration values, closes the application, then exchanges and purges an ACM message.
     * @param args Not used.
     * @throws Exception if a call fails.
     */
    public static void main(String[] args)
            throws Exception
    {
        IOwsProxy proxy = OwsProxyFactory.getProxyInstance();
        System.out.println("active session: " + proxy.getActiveSessionName());

        ExampleContext context = new ExampleContext();
        context.setParameter("language", "en_US");
        proxy.getApplicationInstance("logbook", "Passenger", context);
        // The proxy hands back no instance, so the factory's record supplies it; get(0) takes the
        // oldest logbook instance and throws IndexOutOfBoundsException if none was created.
        ExampleApplicationInstance logbook = ExampleApplicationFactory.instancesOf("logbook").get(0);
        System.out.println("opened: " + logbook.getPathIntoApplicationInstance());

        // The switch notifies each running instance, so the count printed next is expected to be
        // one for the logbook just opened.
        proxy.setActiveSession("AOC");
        System.out.println("active session: " + proxy.getActiveSessionName()
                + ", session changes notified to logbook: " + logbook.getSessionChanges());

        // The returned number is the only handle on the message, and removeMessage needs it below.
        int number = proxy.sendMessage(IOwsProxy.MESSAGE_PRIORITY_LEVEL1, "AOC", "display", "Hello", context,
                IOwsProxy.MESSAGE_SCOPE_SESSION, false, 60);
        System.out.println("message sent: " + number);
        proxy.removeMessage(number);
        System.out.println("message removed: " + number);

        System.out.println("user: " + proxy.getUserId() + " (" + proxy.getUserRole() + ")");
        System.out.println("terminal: " + proxy.getTerminalName() + ", type " + proxy.getTerminalType()
                + ", day " + proxy.isDay());
        System.out.println("tailNumbers: " + proxy.getApplicationData("tailNumbers"));

        // The logbook was never set busy, so it accepts the close request and reports itself
        // killed on the next line.
        proxy.closeApplicationInstance(logbook);
        System.out.println("closed: " + logbook.getTitle() + ", killed " + logbook.isKilled());

        AcmManagerFactoryInterface acm = new AcmManagerFactory();
        AcmClientManagerInterface sender = acm.create("pilot01", "logbook");
        AcmClientManagerInterface receiver = acm.create("copilot02", "logbook");
        // The listener is registered before the send so it sees both the arrival and the purge;
        // each event's new value is the inbox count and its old value the unread count.
        receiver.addPropertyChangeListener(e -> System.out.println("event: " + e.getSource()
                + ", inbox " + e.getNewValue() + ", unread " + e.getOldValue()));
        // Recipients are user identifiers, so copilot02 must match the identifier given to the
        // receiver's create.
        AcmMessage message = new AcmMessage("pilot01", List.of("copilot02"));
        message.setBodyContent("Fuel check done");
        message.setData("FUEL=12400".getBytes(StandardCharsets.UTF_8));
        sender.sendDataMessage(message);
        printInbox(receiver);
        // The number is read after sendDataMessage, which assigns it.
        sender.sendPurgeMessage(message.getMessageNumber());
        printInbox(receiver);
    }

    private static void printInbox(AcmClientManagerInterface manager)
    {
        // Fetching the inbox also clears its unread count, as the services test shows.
        AcmMessageInterface[] inbox = manager.getInboxMessages();
        System.out.println("inbox: " + inbox.length + " message(s)");
        for (AcmMessageInterface m : inbox)
        {
            // getData is decoded as UTF-8, so a message without data would make new String throw
            // NullPointerException.
            System.out.println("  " + m.getMessageNumber() + " from " + m.getSender() + ": " + m.getBodyContent()
                    + ", data " + new String(m.getData(), StandardCharsets.UTF_8) + ", priority " + m.getPriority().getValue());
        }
    }
}
