/*
 * Replacement for the uprotocol library's transport seat: the library is the maker's and is not
 * served, so this folder (stubs/) holds a small working stand-in with only the members the app calls.
 */
package org.norlevo.uprotocol.core

/**
 * The app's side of a session: the session accepts peers and hands each one here.
 */
interface TransportSeat {
    /**
     * A peer connected and said who it is (already saved). Runs on that connection's own thread;
     * the session closes the connection when this returns.
     */
    fun handleClientConnected(bridge: CommunicationBridge)
}
