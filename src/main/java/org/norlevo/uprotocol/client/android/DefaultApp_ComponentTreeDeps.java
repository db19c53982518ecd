/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package org.norlevo.uprotocol.client.android;

public final class DefaultApp_ComponentTreeDeps {
}
