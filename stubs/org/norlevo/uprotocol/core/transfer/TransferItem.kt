/*
 * Replacement for the uprotocol library's transfer item type: the library is the maker's and is
 * not served, so this folder (stubs/) holds a small working stand-in with only the members the app calls.
 */
package org.norlevo.uprotocol.core.transfer

/**
 * One file of a transfer, as both ends describe it to each other.
 */
interface TransferItem {
    val itemGroupId: Long

    val itemId: Long

    val itemName: String

    val itemMimeType: String

    val itemSize: Long

    val itemDirectory: String?

    val itemType: Type

    enum class Type {
        Incoming,
        Outgoing,
    }

    /**
     * Where an item stands in its transfer: waiting, moved, stopped half way (can be resumed) or
     * failed for good (can be recovered by the user).
     */
    enum class State {
        Pending,
        Interrupted,
        Invalidated,
        Done,
    }
}
