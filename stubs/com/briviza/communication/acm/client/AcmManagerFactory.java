/*
 * Stand-in for the client side of ACM, the message server between users and modules. The server
 * is a host that these machines lack, so one factory stands for one ACM in this JVM: the managers
 * that it creates deliver messages to each other's inboxes directly.
 */
package com.briviza.communication.acm.client;

import com.briviza.communication.acm.client.services.AcmClientManagerInterface;
import com.briviza.communication.acm.client.services.AcmException;
import com.briviza.communication.acm.client.services.AcmManagerFactoryInterface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One ACM in this JVM: creates the managers that exchange messages with each other.
 */
public class AcmManagerFactory implements AcmManagerFactoryInterface
{
    /** Error code of create when the user identifier or the module is missing. */
    public static final int ERROR_INVALID_ARGUMENT = 1;

    private final List<AcmClientManager> managers = new CopyOnWriteArrayList<>();
    private int lastMessageNumber;

    @Override
    public AcmClientManagerInterface create(String inUserId, String inModule)
            throws AcmException
    {
        if (inUserId == null || inUserId.isEmpty() || inModule == null || inModule.isEmpty())
        {
            throw new AcmException(ERROR_INVALID_ARGUMENT, "A user identifier and a module are required");
        }
        AcmClientManager manager = new AcmClientManager(this, inUserId);
        managers.add(manager);
        return manager;
    }

    List<AcmClientManager> getManagers()
    {
        return managers;
    }

    synchronized int nextMessageNumber()
    {
        return ++lastMessageNumber;
    }
}
