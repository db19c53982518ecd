/*
 * Maps each binding variable name to its own int id, counting up from 0 for _all, so callers pass
 * ids rather than names.
 */
package org.norlevo.uprotocol.client.android;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int clientViewModel = 2;

  public static final int detailsClickListener = 3;

  public static final int pickPhotoClickListener = 4;

  public static final int selectionType = 5;

  public static final int transferViewModel = 6;

  public static final int viewModel = 7;
}
