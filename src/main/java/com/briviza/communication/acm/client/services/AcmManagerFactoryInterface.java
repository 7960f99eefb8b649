package com.briviza.communication.acm.client.services;

/**
 * Entry point for obtaining an AcmClientManagerInterface. Each manager it creates is bound to the
 * user identifier and module name passed to create.
 */
public interface AcmManagerFactoryInterface
{
    /**
     * Creates an object implementing AcmClientManagerInterface ready to be used for
     * sending messages.
     *
     * @param inUserId Identifier of a user representing the source of the message.
     * @param inModule Name of the module which creates and sends/receives messages.
     * @return The created object implementing AcmClientManagerInterface.
     * @exception AcmException
     *            if low-level operations fail (example: wrong configuration,
     *            deficient permissions...).
     */
    public AcmClientManagerInterface create(String inUserId, String inModule)
            throws AcmException;
}
