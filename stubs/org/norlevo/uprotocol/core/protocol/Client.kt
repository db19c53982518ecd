/*
 * Replacement for the uprotocol library's client type: the library is the maker's and is not
 * served, so this folder (stubs/) holds a small working stand-in with only the members the app calls.
 */
package org.norlevo.uprotocol.core.protocol

/**
 * A peer as the protocol knows it: who it is, what it runs and how this device treats it.
 */
interface Client {
    val clientUid: String

    val clientNickname: String

    val clientManufacturer: String

    val clientProduct: String

    val clientVersionName: String

    val clientVersionCode: Int

    val clientProtocolVersion: Int

    val clientRevisionOfPicture: Long

    val clientLastUsageTime: Long

    val clientBlocked: Boolean

    val clientTrusted: Boolean

    val clientLocal: Boolean
}
